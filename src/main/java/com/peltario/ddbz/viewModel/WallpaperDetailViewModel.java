/*
 * Backs the wallpaper detail screen. It shows one image, toggles its bottom bar and preview
 * overlays, and keeps the image's collected and downloaded flags in step with the local
 * ImgDetailDao table. setHpImgInfoBean must be called first, because collect, download and the
 * database updates all read entity. isCollect, isDownLoad and daoId mirror the stored row. daoId
 * stays 0 until a row is known, and the first write is followed by a query to learn the row's id.
 * Downloads go to the cache directory through DownLoadManager and then into the gallery through
 * MediaStore.
 */
package com.peltario.ddbz.viewModel;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.MediaScannerConnection;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.peltario.ddbz.R;
import com.peltario.ddbz.bean.HpImgInfoBean;
import com.peltario.ddbz.bean.ImgInfoDetail;
import com.peltario.ddbz.dao.ImgDetailDao;

import java.io.File;
import java.io.FileNotFoundException;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.http.DownLoadManager;
import me.goldze.mvvmhabit.http.download.ProgressCallBack;
import me.goldze.mvvmhabit.utils.ToastUtils;

import okhttp3.ResponseBody;

/**
 * @Description: 图片详情的ViewModel
 */

public class WallpaperDetailViewModel extends BaseViewModel {
    //收藏背景图片
    public ObservableField<Drawable> collectBg = new ObservableField<>();
    //收藏字体颜色
    public ObservableField<Integer> collectTextColor = new ObservableField<>();
    //收藏文字
    public ObservableField<String> collectText = new ObservableField<>();
    //整个头部容器的隐藏显示
    public ObservableInt headLayoutVisibility = new ObservableInt();
    //预置锁屏界面的DatabindingViewStub
    public ObservableInt lockPreviewVisibility = new ObservableInt();
    //整个底部容器的隐藏与显示
    public ObservableInt bottomLayoutVisibility = new ObservableInt();
    //底部预览容器的隐藏与显示
    public ObservableInt bottomPreviewLayoutVisibility = new ObservableInt();
    //图片链接
    public ObservableField<String> imgUrl = new ObservableField<>();
    //预览界面的背景图片
    public ObservableField<Integer> imgPreViewResId = new ObservableField<>();
    //图片的实体类
    public ObservableField<HpImgInfoBean> entity = new ObservableField<>();
    //是否已收藏
    private boolean isCollect;
    //是否已下载
    private boolean isDownLoad;
    //是否已存在数据，为了一次性查询
    private long daoId;

    public WallpaperDetailViewModel(Application application) {
        super(application);
    }

    /**
     * Sets both preview layers to GONE. It then loads any stored row for this image id, which
     * restores the collect look, the downloaded flag and the row id. Finally it builds the display
     * URL from the given width and height.
     */
    public void setHpImgInfoBean(HpImgInfoBean hpImgInfoBean, int width, int height) {
        entity.set(hpImgInfoBean);
        //隐藏底部预览页面
        bottomPreviewLayoutVisibility.set(View.GONE);
        //隐藏锁屏预览界面
        lockPreviewVisibility.set(View.GONE);
        //查询数据库中是否已经存在该图片
        ImgInfoDetail imgInfoDetail = ImgDetailDao.queryImgInfoById(hpImgInfoBean.getId());
        //本地已有记录
        if (imgInfoDetail != null) {
            // Keeping the row id lets updateImgDetailDao set it on every record it writes for this
            // image.
            daoId = imgInfoDetail.getId();
            //改变收藏的状态
            if (imgInfoDetail.getIsCollect()) {
                changeCollectStatus(true);
            } else {
                changeCollectStatus(false);
            }
            // isDownLoad is loaded only when a row exists; otherwise it keeps its default false.
            isDownLoad = imgInfoDetail.getIsDownLoad();
        } else {
            changeCollectStatus(false);
        }
        // Example: width 1080 and height 1920 give the image address followed by
        // ?imageView2/1/w/1080/h/1920/q/85.
        imgUrl.set(hpImgInfoBean.getImg() + "?imageView2/1/w/" + width + "/h/" + height + "/q/85");
    }

    //点击图片
    public BindingCommand imgClick = new BindingCommand(() -> {
        // bottomLayoutVisibility starts at 0, which is View.VISIBLE, so the first tap hides the
        // bar. Every tap also closes the preview menu.
        if (bottomLayoutVisibility.get() == View.GONE) {
            bottomLayoutVisibility.set(View.VISIBLE);
        } else {
            bottomLayoutVisibility.set(View.GONE);
        }
        bottomPreviewLayoutVisibility.set(View.GONE);
    });

    //点击预览图片
    public BindingCommand imgPreviewClick = new BindingCommand(() -> {
        // Leaves the full-screen preview opened by desktopPreview or lockPreview and brings back
        // the header. The bottom bar stays hidden until the image is tapped again.
        lockPreviewVisibility.set(View.GONE);
        headLayoutVisibility.set(View.VISIBLE);
    });


    //返回
    public BindingCommand back = new BindingCommand(() -> finish());

    //编辑
    public BindingCommand edit = new BindingCommand(() -> {

    });

    //点击收藏
    public BindingCommand collect = new BindingCommand(() -> {
        // Each branch updates the flag, the button look and the stored row together. It passes the
        // current isDownLoad so the download flag is kept.
        if (isCollect) {//收藏变为取消收藏
            isCollect = false;
            changeCollectStatus(false);
            //更新本地数据库
            updateImgDetailDao(false, isDownLoad);
            toastShow("取消收藏", false);
        } else {//点击收藏
            isCollect = true;
            changeCollectStatus(true);
            //更新本地数据库
            updateImgDetailDao(true, isDownLoad);
            toastShow("收藏成功", true);
            //首次收藏后记录数据库id
            if (daoId == 0) {
                ImgInfoDetail imgInfoDetail = ImgDetailDao.queryImgInfoById(entity.get().getId());
                daoId = imgInfoDetail.getId();
            }
        }

    });

    //点击预览
    public BindingCommand preview = new BindingCommand(() -> {
        // The first tap shows the preview menu; a second tap closes both the menu and the whole
        // bottom bar.
        if (bottomPreviewLayoutVisibility.get() == View.GONE) {
            bottomPreviewLayoutVisibility.set(View.VISIBLE);
        } else {
            bottomLayoutVisibility.set(View.GONE);
            bottomPreviewLayoutVisibility.set(View.GONE);
        }
    });
    //下载
    public BindingCommand downLoad = new BindingCommand(() -> {
        //下载，保存到本地
        saveImageUrlToGallery(getApplication(), imgUrl.get());
    });

    //桌面预览
    public BindingCommand desktopPreview = new BindingCommand(() -> {
        bottomLayoutVisibility.set(View.GONE);
        bottomPreviewLayoutVisibility.set(View.GONE);
        // The desktop and lock screen previews differ only in this overlay drawable. Both hide the
        // header and the bars and show the lock preview layer.
        imgPreViewResId.set(R.drawable.ic_desk_preview);
        headLayoutVisibility.set(View.GONE);
        lockPreviewVisibility.set(View.VISIBLE);
    });
    //锁屏预览
    public BindingCommand lockPreview = new BindingCommand(() -> {
        bottomLayoutVisibility.set(View.GONE);
        bottomPreviewLayoutVisibility.set(View.GONE);
        imgPreViewResId.set(R.drawable.ic_desk_lock);
        headLayoutVisibility.set(View.GONE);
        lockPreviewVisibility.set(View.VISIBLE);
    });
    //取消预览
    public BindingCommand cancelPreview = new BindingCommand(() -> {
        bottomPreviewLayoutVisibility.set(View.GONE);
    });

    //改变收藏状态
    public void changeCollectStatus(boolean isCollect) {
        // Sets the isCollect field as well as the look, so setHpImgInfoBean restores the flag
        // through this call alone.
        this.isCollect = isCollect;
        if (isCollect) {
            collectBg.set(getApplication().getDrawable(R.drawable.ic_collect_select));
            // Color.parseColor reads #AARRGGBB, so both colors are fully opaque (alpha ff).
            collectTextColor.set(Color.parseColor("#fff71a55"));
            collectText.set("已收藏");
        } else {
            collectBg.set(getApplication().getDrawable(R.drawable.ic_collect));
            collectTextColor.set(Color.parseColor("#ff333333"));
            collectText.set("收藏");
        }
    }

    //更新本地数据库
    public void updateImgDetailDao(boolean isCollect, boolean isDownLoad) {
        //直接更新收藏
        ImgInfoDetail imgInfoDetail = new ImgInfoDetail();
        // The record is built fresh, so every field is written on each call. With daoId 0 no id is
        // set on it.
        if (daoId != 0) {
            imgInfoDetail.setId(daoId);
        }
        imgInfoDetail.setImgId(entity.get().getId());
        imgInfoDetail.setImgUrl(entity.get().getImg());
        imgInfoDetail.setIsCollect(isCollect);
        imgInfoDetail.setIsDownLoad(isDownLoad);
        // isMake is written as false on every update from this screen.
        imgInfoDetail.setIsMake(false);
        ImgDetailDao.updateImg(imgInfoDetail);
    }

    //保存链接图片
    private void saveImageUrlToGallery(Context context, String pImageUrl) {
        // The file goes to the app's cache directory, named by the current time in milliseconds
        // plus .png, so each download gets a new file.
        final String destFileDir = context.getCacheDir().getPath();
        final String destFileName = System.currentTimeMillis() + ".png";
        //开始下载
        DownLoadManager.getInstance().load(pImageUrl, new ProgressCallBack<ResponseBody>(destFileDir, destFileName) {
            @Override
            public void onStart() {
            }

            @Override
            public void onCompleted() {
            }

            @Override
            public void onSuccess(ResponseBody responseBody) {
                //保存到本地相册
                saveImageToGallery(context, destFileDir + "/" + destFileName);
            }

            @Override
            public void progress(long progress, long total) {
            }

            @Override
            public void onError(Throwable e) {
                // A failed download only shows a toast; no database flag changes.
                toastShow("图片保存失败", false);
            }
        });
    }

    //保存图片
    private void saveImageToGallery(Context context, String pFile) {
        File file = new File(pFile);
        try {
            // The gallery title is the part of the path after the last slash, for example the
            // millisecond name with .png.
            String fileName = pFile.substring(pFile.lastIndexOf('/') + 1);
            // If the file is missing, insertImage throws FileNotFoundException, which is only
            // logged; the scan, the database update and the success toast still run.
            MediaStore.Images.Media.insertImage(context.getContentResolver(), file.getAbsolutePath(), fileName, "");
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        //通知图库更新
        MediaScannerConnection.scanFile(context, new String[] {file.getAbsolutePath()}, null, (path, uri) -> {
            Intent scanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            scanIntent.setData(uri);
            context.sendBroadcast(scanIntent);
        });
        //本地数据库更新
        updateImgDetailDao(isCollect, true);
        isDownLoad = true;
        if (daoId == 0) {
            ImgInfoDetail imgInfoDetail = ImgDetailDao.queryImgInfoById(entity.get().getId());
            daoId = imgInfoDetail.getId();
            isCollect = imgInfoDetail.getIsCollect();
            isDownLoad = imgInfoDetail.getIsDownLoad();
        }
        toastShow("图片保存成功", true);
    }

    //toast
    private void toastShow(String msg, boolean isSuccess) {
        // The toast is centered and uses the toast_custom layout; its tvHint text gets the
        // message, and only success toasts add the ic_toast icon on the left.
        ToastUtils.setGravity(Gravity.CENTER, 0, 0);
        ToastUtils.setView(R.layout.toast_custom);
        TextView textView = ToastUtils.getView().findViewById(R.id.tvHint);

        if (isSuccess) {
            Drawable drawable = getApplication().getResources().getDrawable(R.drawable.ic_toast);
            // setCompoundDrawables draws nothing without bounds, so the drawable's own minimum
            // size is used.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight()); //设置边界
            textView.setCompoundDrawables(drawable, null, null, null);
        }
        textView.setText(msg);
        ToastUtils.showCustomShort();

    }
}
