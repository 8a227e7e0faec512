package com.zennoren.tuolsframework.fragment;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.Toast;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

/**
 * Keeps the outer fragment's progress view and attacher in step with image loading.
 */
class ImageDetailFragment$2 extends SimpleImageLoadingListener {
   final ImageDetailFragment outerFragment;
   
   ImageDetailFragment$2(ImageDetailFragment imagedetailfragment)
   {
      super();
      outerFragment = imagedetailfragment;
   }

   @Override
   public void onLoadingComplete(String s, View v, Bitmap bitmap1)
   {
      super.onLoadingComplete(s, v, bitmap1);
      outerFragment.progressView.setVisibility(View.GONE);
      // The attacher is updated after loading completes, so it works from the loaded image.
      outerFragment.attacher.update();
   }

   @Override
   public void onLoadingFailed(String s, View v, FailReason failreason)
   {
      super.onLoadingFailed(s, v, failreason);
      Toast.makeText(outerFragment.getActivity(), null, 0).show();
      // On failure the attacher is left as it is and only the progress view is hidden.
      outerFragment.progressView.setVisibility(View.GONE);
   }

   @Override
   public void onLoadingStarted(String s, View v)
   {
      super.onLoadingStarted(s, v);
      // The attacher is updated before the progress view is shown, while the previous image is
      // still in place.
      outerFragment.attacher.update();
      outerFragment.progressView.setVisibility(View.VISIBLE);
   }
}
