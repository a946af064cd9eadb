/*
 * Function0 that reads a Compose State and returns its current value as a boxed Float.
 */
package lambdas;

import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function0;

public final class FloatStateReader implements Function0 {
    public final State state;
    public final int index;

    public FloatStateReader(State state, int index) {
        this.index = index;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        State state = this.state;
        switch (this.index) {
            case 0:
                // Both branches are identical; the state value must be a Number, or the cast
                // throws ClassCastException.
                return Float.valueOf(((Number) state.getValue()).floatValue());
            default:
                return Float.valueOf(((Number) state.getValue()).floatValue());
        }
    }
}
