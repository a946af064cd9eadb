package v;

import ui.compose.IconKt;
import ui.compose.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Stateless body of a static piece in the lambda sets: a fixed text, or an icon described by the
 * text when one is given.
 */
public final class StaticTextLambda implements Function2 {
    public final String text;
    public final ImageVector icon;

    public StaticTextLambda(String text) {
        this(text, null);
    }

    public StaticTextLambda(String text, ImageVector icon) {
        this.text = text;
        this.icon = icon;
    }

    @Override
    public final Object invoke(Object composerInput, Object changedInput) {
        Composer composer = (Composer) composerInput;
        if ((((Number) changedInput).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else if (icon != null) {
            IconKt.Icon_ww6aTOc(icon, text, null, 0L, composer, 0, 12);
        } else {
            TextKt.Text__4IGK_g(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        }
        return Unit.INSTANCE;
    }
}
