/*
 * Offers three choices for one video id in a bottom-sliding dialog: load the video list, record,
 * or cancel. The two action choices forward the id to an optional IVideoListener and then dismiss;
 * cancel only dismisses. The listener is read when a button is clicked, so it can be set any time
 * before that.
 */
package com.zennoren.qusou.Dialogs;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.zennoren.qusou.R;
import com.zennoren.tuolsframework.MyDialog.SlideBottomDialog;

public class VideoDialog extends SlideBottomDialog {
    @InjectView(R.id.luzhi)
    TextView luZhi;
    @InjectView(R.id.videoList)
    TextView videoList;
    @InjectView(R.id.cancel)
    TextView cancel;

    /**
     * Optional; while it is null, the list and record choices only close the dialog.
     */
    IVideoListener videoListener;

    /**
     * Fixed at construction and passed unchanged to whichever listener callback fires.
     */
    final int videoId;

    public VideoDialog(Context context, int videoId) {
        super(context);
        this.videoId = videoId;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //继承父类的onCreate
        setContentView(R.layout.dialog_video);
        // Runs after setContentView so the three text views can be found in the dialog's content.
        ButterKnife.inject(this);

        videoList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is called before dismiss, so it runs while the dialog is still
                // showing.
                if(videoListener != null){
                    videoListener.onVideoLoad(videoId);
                }
                dismiss();
            }
        });
        luZhi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(videoListener != null){
                    videoListener.onVideoLuZhi(videoId);
                }
                dismiss();
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public IVideoListener getiVideoListener() {
        return videoListener;
    }

    public void setiVideoListener(IVideoListener videoListener) {
        this.videoListener = videoListener;
    }

    /**
     * Callback for the two action choices; each method receives the video id the dialog was built
     * with.
     */
    public interface IVideoListener{
        void onVideoLoad(int videoId);
        void onVideoLuZhi(int videoId);
    }
}
