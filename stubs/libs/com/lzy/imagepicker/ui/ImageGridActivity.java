// Stands in for ImagePicker (com.lzy.widget:imagepicker) ImageGridActivity: picks a device image file (cropped if set) and returns it.
package com.lzy.imagepicker.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;

public class ImageGridActivity extends Activity {
    private static final int REQUEST_CAMERA = 1001;
    private final ArrayList<File> files = new ArrayList<>();
    private final ImagePicker picker = ImagePicker.getInstance();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Images are found by walking external storage up to four folders deep, newest file first,
        // instead of by querying MediaStore as the library does.
        collect(Environment.getExternalStorageDirectory(), 4);
        Collections.sort(files, (a, b) -> Long.compare(b.lastModified(), a.lastModified()));
        final int offset = picker.isShowCamera() ? 1 : 0;
        final int size = getResources().getDisplayMetrics().widthPixels / 3;
        GridView grid = new GridView(this);
        grid.setNumColumns(3);
        grid.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() { return files.size() + offset; }

            @Override
            public Object getItem(int position) { return position < offset ? null : files.get(position - offset); }

            @Override
            public long getItemId(int position) { return position; }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View view;
                if (position < offset) {
                    TextView camera = new TextView(ImageGridActivity.this);
                    camera.setText("拍摄照片");
                    view = camera;
                } else {
                    ImageView image = new ImageView(ImageGridActivity.this);
                    image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    image.setImageBitmap(decode(files.get(position - offset).getPath(), size));
                    view = image;
                }
                view.setLayoutParams(new AbsListView.LayoutParams(size, size));
                return view;
            }
        });
        grid.setOnItemClickListener((parent, view, position, id) -> {
            if (position < offset) startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CAMERA);
            else finishWith(files.get(position - offset));
        });
        setContentView(grid);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The photo is the small thumbnail Bitmap in the result's data extra, since no output file
        // is passed to the camera, whereas the library has the camera write a full-size file.
        Bitmap photo = data == null ? null : (Bitmap) data.getParcelableExtra("data");
        if (requestCode == REQUEST_CAMERA && resultCode == RESULT_OK && photo != null)
            finishWith(save(photo, new File(getCacheDir(), "IMG_" + System.currentTimeMillis() + ".jpg")));
    }

    private void collect(File dir, int depth) {
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) return;
        for (File file : children) {
            if (file.isDirectory() && depth > 0 && !file.isHidden()) collect(file, depth - 1);
            else if (file.getName().toLowerCase().matches(".*\\.(jpe?g|png|gif|webp|bmp)")) files.add(file);
        }
    }

    private static Bitmap decode(String path, int size) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        options.inSampleSize = Math.max(1, Math.min(options.outWidth, options.outHeight) / Math.max(1, size));
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(path, options);
    }

    private void finishWith(File file) {
        // A tap returns that one image at once, with no multi-select or crop screen: crop cuts the
        // largest centred rectangle of the focus ratio and scales it to focusWidth by focusHeight,
        // so a 1200x800 image at 280x280 gives an 800x800 cut from x=200, y=0.
        if (picker.isCrop()) file = crop(file);
        ImageItem item = new ImageItem();
        item.path = file.getAbsolutePath();
        ArrayList<ImageItem> items = new ArrayList<>();
        items.add(item);
        setResult(ImagePicker.RESULT_CODE_ITEMS, new Intent().putExtra(ImagePicker.EXTRA_RESULT_ITEMS, items));
        finish();
    }

    private File crop(File file) {
        Bitmap source = BitmapFactory.decodeFile(file.getPath());
        int fw = picker.getFocusWidth(), fh = picker.getFocusHeight();
        if (source == null || fw <= 0 || fh <= 0) return file;
        int w = Math.min(source.getWidth(), source.getHeight() * fw / fh), h = w * fh / fw;
        Bitmap cropped = Bitmap.createBitmap(source, (source.getWidth() - w) / 2, (source.getHeight() - h) / 2, w, h);
        File dir = new File(getCacheDir(), "cropTemp");
        dir.mkdirs();
        return save(Bitmap.createScaledBitmap(cropped, fw, fh, true), new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg"));
    }

    private static File save(Bitmap bitmap, File file) {
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        return file;
    }
}
