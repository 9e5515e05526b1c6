// Stands in for ImagePicker (com.lzy.widget:imagepicker): the shared picking options read by ImageGridActivity.
package com.lzy.imagepicker;

import com.lzy.imagepicker.view.CropImageView;

public class ImagePicker {
    public static final int RESULT_CODE_ITEMS = 1004;
    public static final String EXTRA_RESULT_ITEMS = "extra_result_items";
    private static final ImagePicker INSTANCE = new ImagePicker();
    private boolean showCamera = true;
    private boolean crop = true;
    /**
     * multiMode and style are stored, but nothing here reads them.
     */
    private boolean multiMode = true;
    private CropImageView.Style style = CropImageView.Style.RECTANGLE;
    private int focusWidth = 280;
    private int focusHeight = 280;

    public static ImagePicker getInstance() { return INSTANCE; }

    public boolean isShowCamera() { return showCamera; }

    public void setShowCamera(boolean showCamera) { this.showCamera = showCamera; }

    public boolean isCrop() { return crop; }

    public void setCrop(boolean crop) { this.crop = crop; }

    public void setMultiMode(boolean multiMode) { this.multiMode = multiMode; }

    public void setStyle(CropImageView.Style style) { this.style = style; }

    public int getFocusWidth() { return focusWidth; }

    public void setFocusWidth(int focusWidth) { this.focusWidth = focusWidth; }

    public int getFocusHeight() { return focusHeight; }

    public void setFocusHeight(int focusHeight) { this.focusHeight = focusHeight; }
}
