// Stands in for ImagePicker (com.lzy.widget:imagepicker) CropImageView: only its crop frame shapes are used.
package com.lzy.imagepicker.view;

public class CropImageView {
    public enum Style { RECTANGLE, CIRCLE }
}
