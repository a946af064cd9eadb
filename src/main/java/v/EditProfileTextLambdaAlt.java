/*
 * Shows a state holder's current string as medium-weight text coloured by the edit-profile host's
 * textColor. The font is the paragraph font when available, otherwise the review-screen font.
 * Because the state is read inside composition, updates to it cause this text to recompose.
 */
package v;

import ui.compose.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;

import com.appmysite.baselibrary.utils.AMSFontUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class EditProfileTextLambdaAlt implements Function2 {
    /**
     * Supplies textColor, read fresh on each run rather than fixed when the object is built.
     */
    public final EditProfileComposeHost owner;
    /**
     * Expected to contain a String; the value is cast without a check before it is shown.
     */
    public final MutableState valueState;

    public EditProfileTextLambdaAlt(EditProfileComposeHost editProfileComposeHost, MutableState mutableState) {
        this.owner = editProfileComposeHost;
        this.valueState = mutableState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        // Skips rendering only when the flags report no new input and the composer is already
        // skipping.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-907684013, intValue, -1, "app.airdrope.android.ui.fragments.EditProfileFragmentCompose.CreateUi.<anonymous>.<anonymous>.<anonymous> (EditProfileFragmentCompose.kt:348)");
            }
            // This read registers the body with the state, so setting a new value leads to
            // recomposition.
            String headerStr = (String) this.valueState.getValue();
            AMSFontUtils aMSFontUtils = AMSFontUtils.INSTANCE;
            FontFamily currentParagraphFont = aMSFontUtils.getCurrentParagraphFont();
            // A null paragraph font is replaced by the review-screen font, so Text always receives
            // a concrete family.
            if (currentParagraphFont == null) {
                currentParagraphFont = aMSFontUtils.getReviewScreenFont();
            }
            // Fixed medium weight plus the host colour; all remaining styling parameters stay at
            // their defaults.
            TextKt.Text__4IGK_g(headerStr, null, this.owner.textColor, 0L, null, FontWeight.Companion.getMedium(), currentParagraphFont, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196608, 0, 130970);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
