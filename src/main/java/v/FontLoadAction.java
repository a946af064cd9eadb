package v;

import android.os.Handler;

import androidx.compose.runtime.MutableState;

import app.airdrope.android.network.models.defaultData.DefaultData;

import com.appmysite.baselibrary.utils.CommonUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Function0 whose work depends on mode, so the four Object fields hold different types per
 * constructor and invoke casts them back.
 */
public final class FontLoadAction implements Function0 {
    public final int mode;
    public final Object target;
    public final Object secondary;
    public final Object tertiary;
    public final Object payload;

    /**
     * Only 0 or 1 fits this constructor as mode; any other value sends invoke into the Handler
     * branch, whose casts fail on these MutableState fields.
     */
    public FontLoadAction(MutableState target, String payload, MutableState secondary, MutableState tertiary, int mode) {
        this.mode = mode;
        this.target = target;
        this.payload = payload;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    public FontLoadAction(Handler handler, FontLoadRunnable fontLoadRunnable, AppInitializer appInitializer, DefaultData defaultData) {
        this.mode = 2;
        this.target = handler;
        this.secondary = fontLoadRunnable;
        this.tertiary = appInitializer;
        this.payload = defaultData;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Modes 0 and 1 store the chosen text, clear the flag and reset the second text;
        // mode 2 cancels the pending font callback and continues start-up.
        switch (this.mode) {
            case 0:
                ((MutableState) this.target).setValue((String) this.payload);
                ((MutableState) this.secondary).setValue(Boolean.FALSE);
                ((MutableState) this.tertiary).setValue("");
                return Unit.INSTANCE;
            case 1:
                ((MutableState) this.target).setValue((String) this.payload);
                ((MutableState) this.secondary).setValue(Boolean.FALSE);
                ((MutableState) this.tertiary).setValue("");
                return Unit.INSTANCE;
            default:
                ((Handler) this.target).removeCallbacks((FontLoadRunnable) this.secondary);
                CommonUtils.INSTANCE.showLogs("[DynamicFontManager] \u2705 Font loading completed - proceeding with app initialization");
                ((AppInitializer) this.tertiary).proceedWithInitialization((DefaultData) this.payload);
                return Unit.INSTANCE;
        }
    }
}
