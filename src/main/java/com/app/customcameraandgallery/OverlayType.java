package com.app.customcameraandgallery;

/**
 * Shape of the guide the caller asks for when picking a picture: OVAL for a face (profile photos),
 * NONE for documents. Passed to {@link CameraActivity} as the "OVERLAY_TYPE" extra.
 */
public enum OverlayType {
    OVAL,
    NONE
}
