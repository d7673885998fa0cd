// Stand-in for the image editing library's display type of its zoomable image view.
package zoom;

/**
 * How ImageViewTouch places its bitmap: FIT_TO_SCREEN fits it whole into the view, centred.
 */
public enum DisplayType {
    FIT_TO_SCREEN
}
