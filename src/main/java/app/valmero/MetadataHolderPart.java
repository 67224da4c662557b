package app.valmero;

/**
 * Base of the facade MetadataHolder; it declares nothing itself.
 */
public abstract class MetadataHolderPart {
}
