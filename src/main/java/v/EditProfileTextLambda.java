/*
 * Displays the current string of a state holder as medium-weight text in the edit-profile host's
 * text colour. It prefers the paragraph font and falls back to the review-screen font from the
 * same utility. The value is read during composition, so a change to the state makes Compose run
 * this body again.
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

public final class EditProfileTextLambda implements Function2 {
    /**
     * Host whose textColor is read each time invoke runs, so colour changes appear on the next
     * recomposition.
     */
    public final EditProfileComposeHost owner;
    /**
     * Must hold a String, because invoke casts its value directly before passing it to Text.
     */
    public final MutableState valueState;

    public EditProfileTextLambda(EditProfileComposeHost editProfileComposeHost, MutableState mutableState) {
        this.owner = editProfileComposeHost;
        this.valueState = mutableState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        // When nothing is reported changed and the composer is skipping, the earlier text stays
        // and the state is not read.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(75309364, intValue, -1, "app.airdrope.android.ui.fragments.EditProfileFragmentCompose.CreateUi.<anonymous>.<anonymous>.<anonymous> (EditProfileFragmentCompose.kt:270)");
            }
            // Reading the state here is what subscribes this body to later updates of the value.
            String headerStr = (String) this.valueState.getValue();
            AMSFontUtils aMSFontUtils = AMSFontUtils.INSTANCE;
            FontFamily currentParagraphFont = aMSFontUtils.getCurrentParagraphFont();
            // If no paragraph font is available, the review-screen font is used instead, not the
            // default family as in the billing variants.
            if (currentParagraphFont == null) {
                currentParagraphFont = aMSFontUtils.getReviewScreenFont();
            }
            // Only the text, colour, medium weight and font are set; every other Text argument
            // keeps its default.
            TextKt.Text__4IGK_g(headerStr, null, this.owner.textColor, 0L, null, FontWeight.Companion.getMedium(), currentParagraphFont, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196608, 0, 130970);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
