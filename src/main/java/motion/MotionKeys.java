package motion;

import androidx.constraintlayout.core.motion.utils.TypedValues;

public final class MotionKeys {
    private static final String NAME = TypedValues.MotionScene.NAME;

    // Maps a motion scene attribute name to its id, or -1 if unknown
    public static int keyIdOf(String name) {
        // A null name throws NullPointerException from the switch instead of returning -1.
        return switch (name) {
            case "defaultDuration" -> 600;
            case "layoutDuringTransition" -> 601;
            default -> -1;
        };
    }

    // Returns the type code of an attribute id, or -1 if unknown
    public static int keyTypeOf(int id) {
        // Ids 600 and 601 must stay in step with the ones returned by keyIdOf.
        return switch (id) {
            case 600 -> 2;
            case 601 -> 1;
            default -> -1;
        };
    }
}
