package app.valmero;

import kotlin.Metadata;

// Kotlin multifile class facade over the parts listed in d1
@Metadata(
   mv = {1, 5, 1},
   bv = {1, 0, 3},
   k = 4,
   d1 = {"fa/d", "fa/e"},
   d2 = {}
)
public final class MetadataHolder extends MetadataHolderPart {
    // Private, so the facade cannot be instantiated from outside this class.
    private MetadataHolder() {
    }
}
