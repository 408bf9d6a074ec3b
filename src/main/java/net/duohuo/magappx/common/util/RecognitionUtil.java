/*
 * Shows an action sheet for an image given by a URL or by an inline base64 data URL. The sheet
 * offers to save the image and, once a QR code is found in it, to open the code's text. decode
 * builds the sheet, loads the bitmap from the data URL or through the Fresco pipeline, and decodes
 * the QR code on an AsyncTask; a non-empty result adds a second sheet item. save writes the image
 * into the app's image directory, and scanSystemFile makes the new file visible in the system
 * gallery. getWaterMarkPicUrl rewrites cloud-hosted URLs to a screen-width, optionally watermarked
 * variant, which is the one saved.
 */
package net.duohuo.magappx.common.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.Toast;

import com.facebook.common.executors.CallerThreadExecutor;
import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.DataSource;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipeline;
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.umeng.R;
import com.zxing.decoding.QRCodeDecoder;

import java.io.File;
import java.util.UUID;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.FileUtil;
import net.duohuo.core.util.IUtil;
import net.duohuo.core.util.ImageUtil;
import net.duohuo.core.util.SiteUrlUtil;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.view.ActionSheet;

public class RecognitionUtil {

    private static final Object FAILFROMQRCODE = "FAILFROMQRCODE";
    /**
     * Bitmap from the most recent data-URL decode. save reads it for data URLs, so a saved data
     * image is whichever one decode handled last.
     */
    private static Bitmap base64Bitmap;

    /**
     * context must be an Activity, because the sheet is shown with a cast outside the try block. A
     * null url returns before anything is shown. Item 0 saves the watermark-rewritten URL, while
     * the QR decode reads the original url.
     */
    public static void decode(final Context context, String url) {
        if (url == null) {
            return;
        }
        final String newUrl = getWaterMarkPicUrl(url);
        // One-element arrays let the anonymous listener and tasks write and read these values,
        // because captured locals must be effectively final.
        final String[] qrResult = {""};
        final Bitmap[] cacheBitmap = {null};
        final ActionSheet sheet = new ActionSheet(context);

        sheet.setItems("保存图片", true);

        sheet.setOnActionClickListener(new ActionSheet.OnActionClickListener<Integer>() {
            @Override
            public void onAction(Integer item) {
                if (1 == item) { //识别图中二维码
                    UrlScheme.toUrl(context, qrResult[0]);
                } else if (item == 0) { //保存图片
                    save(context, newUrl);
                }
            }
        });
        // The sheet is shown before loading starts, so it appears at once with only the save item
        // and may gain the QR item later.
        sheet.show((Activity) context);
        try {
            if (url.startsWith("data:image/png") || url.startsWith("data:image/jpg")) {
                // Both prefixes are stripped in turn, so either type leaves just the base64
                // payload, e.g. "data:image/png;base64,XYZ" becomes "XYZ".
                base64Bitmap = ImageUtil.base64ToBitmap(url.replaceFirst("data:image/png;base64,", "").replaceFirst("data:image/jpg;base64,", ""));
                cacheBitmap[0] = base64Bitmap;
                new AsyncTask<Void, Void, String>() {
                    @Override
                    protected String doInBackground(Void... params) {
                        return QRCodeDecoder.syncDecodeQRCode(base64Bitmap);
                    }

                    @Override
                    protected void onPostExecute(String result) {
                        // The item-count check stops the QR item from being added a second time.
                        // An empty or null result leaves the sheet with the save item only.
                        if (sheet != null && !TextUtils.isEmpty(result) && sheet.getItemCount() == 1) {
                            qrResult[0] = result;
                            sheet.setItems("识别图中二维码");
                            sheet.update();
                        }
                    }
                }.execute();
                return;
            }
            ImageRequest imageRequest = ImageRequestBuilder
                    .newBuilderWithSource(Uri.parse(url))
                    .setProgressiveRenderingEnabled(true)
                    .build();

            ImagePipeline imagePipeline = Fresco.getImagePipeline();
            DataSource<CloseableReference<CloseableImage>>
                    dataSource = imagePipeline.fetchDecodedImage(imageRequest, context);
            // With CallerThreadExecutor the callback runs on whichever thread the pipeline
            // delivers on, and the copy and task start happen there. A null or recycled bitmap, or
            // a load failure, leaves only the save item. Any exception from starting the load is
            // caught and ignored.
            dataSource.subscribe(new BaseBitmapDataSubscriber() {
                @Override
                public void onNewResultImpl(@Nullable Bitmap bitmap) {
                    if (bitmap == null || bitmap.isRecycled()) {
                        return;
                    }
                    // The pipeline may reuse its bitmap once this returns, so the decode reads a copy.
                    final Bitmap copy = bitmap.copy(Bitmap.Config.ARGB_8888, false);
                    cacheBitmap[0] = copy;
                    new AsyncTask<Void, Void, String>() {
                        @Override
                        protected String doInBackground(Void... params) {
                            return QRCodeDecoder.syncDecodeQRCode(copy);
                        }

                        @Override
                        protected void onPostExecute(String result) {
                            if (sheet != null && !TextUtils.isEmpty(result) && sheet.getItemCount() == 1) {
                                qrResult[0] = result;
                                sheet.setItems("识别图中二维码");
                                sheet.update();
                            }
                        }

                    }.execute();
                }//图片加载成功
                @Override
                public void onFailureImpl(DataSource dataSource) {}//图片加载失败

            }, CallerThreadExecutor.getInstance());
        } catch (Exception e) {
        }
    }

    /**
     * Returns at once for an empty pic, and any exception raised while starting the save is
     * printed. Both paths toast success only when a file comes back non-null.
     */
    private static void save(Context context, final String pic) {
        try {
            if (TextUtils.isEmpty(pic)) {
                return;
            }
            // For a data URL nothing is downloaded; the bitmap cached by decode is written off the
            // main thread.
            if (pic.startsWith("data:image/png") || pic.startsWith("data:image/jpg")) {
                new AsyncTask<Void, Void, File>() {
                    @Override
                    protected File doInBackground(Void... params) {
                        return ImageUtil.saveImageToGallery(context, base64Bitmap);
                    }

                    @Override
                    protected void onPostExecute(File file) {
                        if (file != null) {
                            //扫描文件,新文件将会出现在系统相册
                            scanSystemFile(context, file);
                            Toast.makeText(context, "保存成功", Toast.LENGTH_SHORT).show();
                        }
                    }
                }.execute();
                return;
            }
            // The extension is chosen by a substring anywhere in the URL, with gif before png and
            // jpg as the default. For example, "img.png?imageView2/3/w/1080" gives ".png".
            boolean gif = pic.contains(".gif");
            boolean png = pic.contains(".png");
            String end = ".jpg";
            if (gif) {
                end = ".gif";
            } else if (png) {
                end = ".png";
            }
            // A random UUID name keeps repeated saves of the same image from overwriting each
            // other.
            final File file = new File(FileUtil.getImageDir(), UUID.randomUUID() + end);
            Net request = Net.url(pic);
            request.download(file.getAbsolutePath(), new Task<File>() {
                @Override
                public void onResult(File result) {
                    if (result != null) {
                        //扫描文件,新文件将会出现在系统相册
                        scanSystemFile(context, file);
                        Toast.makeText(context, "保存成功", Toast.LENGTH_SHORT).show();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public static void scanSystemFile(Context context, File file) {

        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
            MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()}, null, new MediaScannerConnection.OnScanCompletedListener() {
                @Override
                public void onScanCompleted(String path, Uri uri) {
                }
            });

        } else {
            try {
                MediaStore.Images.Media.insertImage(context.getContentResolver(), file.getAbsolutePath(), context.getResources().getString(R.string.app_name), context.getResources().getString(R.string.app_name));
                context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + file.getAbsolutePath())));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }
    /**
     * Returns pic unchanged if it already has a "?", if picWatermark is "-1", or if it is not on
     * either configured cloud host. Otherwise it appends a resize to the display width. For
     * example, width 1080 with upload type "qiniu" and watermark W gives pic +
     * "?imageView2/3/w/1080|imageslim|W"; the other type without a watermark gives pic +
     * "?x-oss-process=image/resize,m_mfit,w_1080".
     */
    private static String getWaterMarkPicUrl(String pic) {
        SiteConfig siteConfig = Ioc.get(SiteConfig.class);
        if (pic.contains("?") || "-1".equals(siteConfig.picWatermark)) {
            return pic;
        }
        boolean isCloudUrl = SiteUrlUtil.contains(pic, siteConfig.qiniuUrl, siteConfig.ossUrl);
        if (!isCloudUrl) {
            return pic;
        }
        int targetwidth = IUtil.getDisplayWidth();
        // Any upload type other than "qiniu" takes the OSS scale and watermark form.
        boolean hasQiniu = "qiniu".equals(Ioc.getApplicationContext().getResources().getString(net.duohuo.magapp.R.string.file_upload_type));//判断是否是七牛
        String qiniuImageScale = "imageView2/3/w/" + targetwidth;
        String ossImageScale = "x-oss-process=image/resize,m_mfit,w_" + targetwidth;
        String watermark = hasQiniu ? siteConfig.qiNiuWatermark : siteConfig.ossWatermark;
        if (!TextUtils.isEmpty(watermark)) {
            pic += "?" + (hasQiniu ? qiniuImageScale + "|imageslim" + "|" + watermark : ossImageScale + "/" + watermark);
        } else {
            pic += "?" + (hasQiniu ? qiniuImageScale + "|imageslim" : ossImageScale);
        }
        return pic;
    }

}
