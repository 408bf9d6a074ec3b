/*
 * Shows one album entry, an image or a video, as a page whose visibility callbacks come from
 * UserBaseFragment. onCreateView reads the entry and its position from the arguments, and an entry
 * with a non-empty video URL is treated as a video. When the page becomes visible, downVideo plays
 * a local file directly or downloads the URL into a cache folder on external storage, then
 * loadView hands the file to the video view. Playback starts in onPrepared only if this page's
 * position matches the value cached under "video_position". Tapping the page toggles the host
 * activity's bottom bar and navigator.
 */
package net.duohuo.magappx.main.user.fragment;

import android.graphics.Color;
import android.graphics.drawable.Animatable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.imagepipeline.image.ImageInfo;

import java.io.File;

import net.duohuo.core.net.Net;
import net.duohuo.core.net.Task;
import net.duohuo.core.thread.ThreadWorker;
import net.duohuo.core.util.FileUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.util.CacheUtils;
import net.duohuo.magappx.common.util.MD5Encoder;
import net.duohuo.magappx.common.view.PhotoDraweeView;
import net.duohuo.magappx.main.user.model.UserPhotoAlbumItem;
import net.duohuo.magappx.video.videoplay.view.CircleProgressbarView;
import net.duohuo.magappx.video.videoplay.view.MyVideoView;

import uk.co.senab.photoview.PhotoViewAttacher.OnPhotoTapListener;

/**
 *  用户资料参阅中查看视频和图片内容
 */
public class VideoPicFragment extends UserBaseFragment implements MediaPlayer.OnPreparedListener , OnPhotoTapListener{

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // The inflated view is kept in mFragmentView and returned again on later calls, so binding
        // and argument reading happen once per fragment instance.
        if (mFragmentView == null) {
            mFragmentView = inflater.inflate(R.layout.user_video_pic_view, container, false);
            ButterKnife.bind(this, mFragmentView);
            // Arguments must carry a serializable "item" and an int "position"; position is later
            // compared with the cached "video_position".
            pic = (UserPhotoAlbumItem.ItemsBean) getArguments().getSerializable("item");
            position = getArguments().getInt("position");
            isVideo = !TextUtils.isEmpty(pic.getVideo_url());

            // The picture is loaded for video entries too, so an entry with both URLs shows the
            // picture until loadView hides it.
            resizePic();
            frescoImageView.setOnPhotoTapListener(this);

        }

        return mFragmentView;
    }

    /**
     * Runs on each visibility change. The picture is made visible again so a returning page shows
     * it while the video reloads, and downVideo does nothing for entries without a video.
     */
    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        // 页面可见时加载播放视频，不可见时暂停
        frescoImageView.setVisibility(View.VISIBLE);
        if (isVisible) {
            downVideo(pic.getVideo_url());
        } else {
            pauseVideo();
        }
    }

    @OnClick(R.id.video_pic_box)
    public void frescoViewClick() {
        openTitle();
    }

    @Override
    public void onPhotoTap(View view, float x, float y) {
        openTitle();
    }

    private void openTitle() {
        // Only a MagBaseActivity host has the bottom view and navigator to toggle, so other hosts
        // and a detached fragment are skipped.
        if (getActivity() == null || !(getActivity() instanceof MagBaseActivity) ) {
            return;
        }
        MagBaseActivity activity = (MagBaseActivity) getActivity();
        View bottomV = activity.findViewById(R.id.bottom);
        if (bottomV != null) {
            // Each tap flips the bottom view between GONE and VISIBLE, and the navigator is set
            // visible exactly when it is currently GONE, so both switch together.
            bottomV.setVisibility(bottomV.getVisibility() == View.GONE ? View.VISIBLE : View.GONE);
        }
        activity.getNavigator().setVisible(activity.getNavigator().getNavigatorVisible() == View.GONE);
    }

    /**
     * 设置图片的宽高
     */
    public void resizePic() {
        if (!TextUtils.isEmpty(pic.getUrl())) {

            //设置图片显示大小
            frescoImageView.setVisibility(View.VISIBLE);
            PipelineDraweeControllerBuilder controller = Fresco.newDraweeControllerBuilder();
            controller.setUri(Uri.parse(pic.getUrl()));
            controller.setAutoPlayAnimations(true);
            // Passing the current controller lets Fresco reuse it instead of allocating a new one.
            controller.setOldController(frescoImageView.getController());
            controller.setControllerListener(new BaseControllerListener<ImageInfo>() {
                @Override
                public void onIntermediateImageSet(String id, @Nullable ImageInfo imageInfo) {
                }

                @Override
                public void onFailure(String id, Throwable throwable) {
                }

                @Override
                public void onFinalImageSet(
                        String id,
                        @Nullable ImageInfo imageInfo,
                        @Nullable Animatable anim) {
                    super.onFinalImageSet(id, imageInfo, anim);
                    // imageInfo may be null here; otherwise update receives the decoded pixel
                    // size, for example 1080 by 720.
                    if (imageInfo != null) {
                        frescoImageView.update(imageInfo.getWidth(), imageInfo.getHeight());
                    }
                }
            });
            frescoImageView.setController(controller.build());
        }
    }

    @Override
    protected void onFragmentFirstVisible() {
        // Only video entries start loading on first visibility.
        if (isVideo) {
            downVideo(pic.getVideo_url());
        }
    }




    /**
     * 下载视频
     * @param videoUrl
     */
    public void downVideo(String videoUrl) {
        // videoUrl is first tried as a local path. Otherwise the cache name is derived from the
        // URL, so the same URL always maps to the same file and is downloaded only while that file
        // is absent.
        if (isVideo) {
            File localFile = new File(videoUrl);
            if (localFile.exists()) {
                progressbarView.setVisibility(View.GONE);
                loadView(videoUrl);
                //播放本地视频
            } else {
                String name;
                File sd = Environment.getExternalStorageDirectory();
                try {
                    // The MD5 of the URL names the cached file. If encoding throws, the last 10
                    // characters of the URL are used instead, for example "clip01.mp4".
                    name = MD5Encoder.encode(videoUrl);
                } catch (Exception e) {
                    name = videoUrl.substring(videoUrl.length() - 10, videoUrl.length());
                }
                // 创建缓存目录
                File filePath = new File(sd + "/duohuo/magapp/.video/");
                if (!filePath.exists()) {
                    filePath.mkdirs();
                }
                // The path becomes <external storage>/duohuo/magapp/.video/VIDEO_<name>.mp4. It is
                // kept in videoName so the error listener can delete it.
                videoName = filePath + "/VIDEO_" + name + ".mp4";

                final File file = new File(videoName);
                // 如果文件不存在则下载
                if (file.exists()) {
                    progressbarView.setVisibility(View.GONE);
                    loadView(videoName);
                } else {
                    progressbarView.setVisibility(View.VISIBLE);
                    // Starting from 0 means the first repaint happens once progress passes 2
                    // percent.
                    prePercent = 0;
                    Net request = Net.url(videoUrl);
                    request.showProgress(false);
                    request.download(videoName, new Task(){

                        @Override
                        public void onProgress(long progress, long total) {
                            super.onProgress(progress, total);
                            // An unknown length (total 0 or less) counts as no progress yet.
                            percent = total > 0 ? (int) (progress*100/total) : 0;

                            // The ring is redrawn only when the value rises more than 2 points
                            // past the last drawn value (for example from 10 to 13), which limits
                            // repaints. prePercent is reset when a download starts.
                            if(percent>prePercent+2) {
                                prePercent = percent;
                                // Values above 100, such as when progress exceeds the reported
                                // total, are drawn as 100.
                                if (percent > 100) {
                                    percent = 100;
                                }
                                Log.d("加载进度。。。。。。。", ""+percent);
                                 progressbarView.setPrecent(percent);
                            }
                        }

                        @Override
                        public void onResult(Object object) {
                            // The string form of the download result is used as the path to play.
                            loadView(object.toString());
                        }
                    });
                }
            }
        }

    }

    /**
     * Hides the picture and points the video view at the given path. Playback itself waits for
     * onPrepared.
     */
    public void loadView(final String videoUrl) {

            frescoImageView.setVisibility(View.GONE);
            videoView.setVideoURI(Uri.parse(videoUrl));

            videoView.setOnPreparedListener(this);
            videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                    // On completion downVideo runs again with the same path, finds the file and
                    // reloads it, so the video loops.
                    downVideo(videoUrl);
                }
            });
            videoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
                    // The cached file named by videoName is deleted on a background thread, so the
                    // next visit downloads it afresh. Deletion failures are ignored.
                    ThreadWorker.execute(new net.duohuo.core.thread.Task(getActivity()){
                        @Override
                        public void doInBackground() {
                            super.doInBackground();
                            try {
                                FileUtil.deleteFile(videoName);
                            }catch (Exception e){

                            }

                        }
                    });
                    // Returning true marks the error as handled, so MediaPlayer does not go on to
                    // call the completion listener.
                    return true;
                }
            });


    }
    @Override
    public void onPrepared(MediaPlayer mp) {
        progressbarView.setVisibility(View.GONE);
        // Resetting clears the ring so the next download starts it from empty.
        progressbarView.reset();
        mp.setOnInfoListener(new MediaPlayer.OnInfoListener() {
            @Override
            public boolean onInfo(MediaPlayer mp, int what, int extra) {
                // 开始渲染画面时去掉背景色
                if (MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START == what) {
                    videoView.setBackgroundColor(Color.TRANSPARENT);
                    return true;
                }
                return false;
            }
        });

        // Every page prepares its video, but only the page whose position equals the cached
        // "video_position" sizes the view to the video and starts it. The others stay prepared and
        // not playing.
        if (position == CacheUtils.getInt(getActivity(), "video_position")) {
           videoView.setVideoWH(mp.getVideoWidth(),mp.getVideoHeight());
            mp.start();
        }
    }


    @Override
    public void onPause() {
        super.onPause();
        pauseVideo();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A view can have only one parent, so the cached view is detached here. Without this,
        // returning it from the next onCreateView would fail when the container adds it again.
        if (mFragmentView != null) {
            ((ViewGroup) mFragmentView.getParent()).removeView(mFragmentView);
        }
        // Playback is stopped as the view goes away; exceptions from stopPlayback are only
        // printed.
        stopBackVideo();
    }

    public void pauseVideo() {
        if (isVideo) {
            videoView.pause();
        }
    }

    public void stopBackVideo() {
        if (isVideo) {
            // 停止播放并释放资源
            try {
                videoView.stopPlayback();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Inflated once and reused when the view is recreated.
     */
    private View mFragmentView;

    UserPhotoAlbumItem.ItemsBean pic;

    @BindView(R.id.videoView)
    MyVideoView videoView;

    @BindView(R.id.frescoView)
    PhotoDraweeView frescoImageView;


    @BindView(R.id.circleProgress)
    CircleProgressbarView progressbarView;


    /**
     * Last computed download percent, at most 100 after clamping.
     */
    private int percent;

    private boolean isVideo;

    private String videoName;

    private int position;

    /**
     * Percent last drawn on the ring, used to skip small changes.
     */
    private int prePercent;
}
