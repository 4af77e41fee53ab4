// Stand-in for the MVVMHabit framework (me.goldze.mvvmhabit), which no registry here serves: only what ddbz calls.
package me.goldze.mvvmhabit.binding.viewadapter.image;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

public class ViewAdapter {

    /**
     * Loads the URL into the view through Glide, with the placeholder resource if one is given.
     */
    public static void setImageUri(ImageView imageView, String url, int placeholderRes) {
        if (!TextUtils.isEmpty(url)) {
            Glide.with(imageView.getContext()).load(url)
                    .apply(new RequestOptions().placeholder(placeholderRes))
                    .into(imageView);
        }
    }

    /**
     * The detail image; its URL already asks the server for the screen's size.
     */
    public static void setDetailImageUri(ImageView imageView, String url, int placeholderRes) {
        setImageUri(imageView, url, placeholderRes);
    }

    public static void setImageLockScreen(ImageView imageView, int resId) {
        if (resId != 0) {
            imageView.setImageResource(resId);
        }
    }
}
