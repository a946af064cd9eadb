/*
 * Rebuilds the cart title bar's right-hand buttons each time it is invoked, ignoring its argument:
 * a wishlist button when the global AppSettings flag is on, then a profile icon unless told to
 * hide it.
 */
package v;

import app.airdrope.android.databinding.FragmentCartBinding;

import com.appmysite.baselibrary.titlebar.AMSTitleBar;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ui.animation.AppSettings;

public final class CartTitleBarUpdater implements Function1 {
    public final CartFragment titleBarOwner;
    public final boolean hideProfileIcon;

    public CartTitleBarUpdater(CartFragment cartFragment, boolean hideProfileIcon) {
        this.titleBarOwner = cartFragment;
        this.hideProfileIcon = hideProfileIcon;
    }

    @Override
    public final Object invoke(Object value) {
        AMSTitleBar amsTitleBar = ((FragmentCartBinding) this.titleBarOwner.getBinding()).amsTitleBar;
        // A new list is built on every call; order is always WISH before PROFILE_ICON, and if
        // neither applies an empty list is passed to setRightButton.
        ArrayList buttons = new ArrayList();
        if (AppSettings.wishlistEnabled) {
            buttons.add(AMSTitleBar.RightButtonType.WISH);
        }
        if (!this.hideProfileIcon) {
            buttons.add(AMSTitleBar.RightButtonType.PROFILE_ICON);
        }
        amsTitleBar.setRightButton(buttons);
        return Unit.INSTANCE;
    }
}
