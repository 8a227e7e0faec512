/*
 * Shows a bottom-sliding dialog with one user's nickname, avatar and a styled sentence describing
 * a posted carpool route. The caller passes the User, a details array of display strings and a
 * passenger/driver flag, and onCreate turns them into views. The flag picks one of two sentence
 * templates, and each template reads the details array at fixed positions. The close icon and the
 * cancel button both just dismiss the dialog.
 */
package com.zennoren.qusou.Dialogs;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.style.TextAppearanceSpan;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.binaryfork.spanny.Spanny;
import com.github.siyamed.shapeimageview.CircularImageView;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.zennoren.qusou.App.AppConfig;
import com.zennoren.qusou.App.MyApplication;
import com.zennoren.qusou.R;
import com.zennoren.tuolsframework.Model.User;
import com.zennoren.tuolsframework.MyDialog.SlideBottomDialog;

public class UserInfoDialog extends SlideBottomDialog {


    /**
     * Filled by ButterKnife.inject in onCreate; these fields stay null until that call runs.
     */
    @InjectView(R.id.cancel_bt)
    Button cancelBt;
    @InjectView(R.id.close_bt)
    ImageView closeBt;
    @InjectView(R.id.name)
    TextView name;
    @InjectView(R.id.avatar)
    CircularImageView avatar;
    @InjectView(R.id.detail)
    TextView detail;


    /**
     * Display strings in template order, passed in by the caller and never copied. A passenger
     * needs at least 8 entries (indices 0 to 7) and a driver at least 10 (0 to 9), or onCreate
     * throws ArrayIndexOutOfBoundsException.
     */
    private String[] details;
    private User user;
    /**
     * True selects the passenger sentence, false the driver sentence.
     */
    private boolean isPassenger;

    /**
     * Only stores the arguments; nothing is read from them until onCreate.
     */
    public UserInfoDialog(Context context, User user, String[] details, boolean isPassenger) {
        super(context);
        this.user = user;
        this.details = details;
        this.isPassenger = isPassenger;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //继承父类的onCreate
        setContentView(R.layout.dialog_user);
        // Must run after setContentView, because the views are looked up in the dialog's own
        // content.
        ButterKnife.inject(this, this);

        name.setText(user.getNickname());
        // The avatar loads only when the User has an avatar object with a non-empty original path;
        // otherwise the image view keeps whatever the layout gives it.
        if (user.getAvatar() != null && !TextUtils.isEmpty(user.getAvatar().getOriginal())) {
            // The original path is relative, so it is joined to the configured base URL: a path
            // "a/b.jpg" becomes base URL plus "a/b.jpg".
            ImageLoader.getInstance().displayImage(AppConfig.getBaseUrl() + user.getAvatar().getOriginal(),
                    avatar, MyApplication.getImgOptions(getContext()));
        }

        // Each detail value is appended with the TipBlue style, and each fixed phrase between
        // values with TipBlack, so the data stands out from the connecting text.
        Spanny spanny = new Spanny();
        if (isPassenger) {
            // Reads as: [0] is a passenger, credibility [1], on [2] posted a [3] departing from
            // [4] to [5] carpool route, needing [6] empty seats, total route distance [7] km.
            spanny.append(details[0], new TextAppearanceSpan(getContext(), R.style.TipBlue))
                    .append("是一位乘客，诚信度:", new TextAppearanceSpan(getContext(), R.style.TipBlack))
                    .append(details[1], new TextAppearanceSpan(getContext(), R.style.TipBlue))
                    .append("，他(她)于 ", new TextAppearanceSpan(getContext(), R.style.TipBlack))
                    .append(details[2], new TextAppearanceSpan(getContext(), R.style.TipBlue))
                    .append("发布了一条 ", new TextAppearanceSpan(getContext(), R.style.TipBlack))
                    .append(details[3], new TextAppearanceSpan(getContext(), R.style.TipBlue))
                    .append("出发从", new TextAppearanceSpan(getContext(), R.style.TipBlack))
                    .append(details[4], new TextAppearanceSpan(getContext(), R.style.TipBlue))
                    .append("到 ", new TextAppearanceSpan(getContext(), R.style.TipBlack))
                    .append(details[5], new TextAppearanceSpan(getContext(), R.style.TipBlue))
                    .append("的拼车线路；需求", new TextAppearanceSpan(getContext(), R.style.TipBlack))
                    .append(details[6], new TextAppearanceSpan(getContext(), R.style.TipBlue))
                    .append("个空座位，该线路总里程", new TextAppearanceSpan(getContext(), R.style.TipBlack))
                    .append(details[7], new TextAppearanceSpan(getContext(), R.style.TipBlue))
                    .append("公里。", new TextAppearanceSpan(getContext(), R.style.TipBlack));
        } else {
            // Reads as: [0] is a driver with [1] years of driving, credibility [2], on [3] posted
            // a [4] departing from [5] to [6] carpool route, offering [7] empty seats at [8] yuan
            // per passenger, total route distance [9] km.
            spanny.append(details[0], new TextAppearanceSpan(getContext(), R.style.TipBlue))
                    .append("是一位司机，驾龄 ", new TextAppearanceSpan(getContext(), R.style.TipBlack))
                    .append(details[1], new TextAppearanceSpan(getContext(), R.style.TipBlue))
                    .append(" 年，诚信度:", new TextAppearanceSpan(getContext(), R.style.TipBlack))
                    .append(details[2], new TextAppearanceSpan(getContext(), R.style.TipBlue))
                    .append("，他(她)于 ", new TextAppearanceSpan(getContext(), R.style.TipBlack))
                    .append(details[3], new TextAppearanceSpan(getContext(), R.style.TipBlue))
                    .append("发布了一条 ", new TextAppearanceSpan(getContext(), R.style.TipBlack))
                    .append(details[4], new TextAppearanceSpan(getContext(), R.style.TipBlue))
                    .append("出发从", new TextAppearanceSpan(getContext(), R.style.TipBlack))
                    .append(details[5], new TextAppearanceSpan(getContext(), R.style.TipBlue))
                    .append("到 ", new TextAppearanceSpan(getContext(), R.style.TipBlack))
                    .append(details[6], new TextAppearanceSpan(getContext(), R.style.TipBlue))
                    .append("的拼车线路； 总计提供", new TextAppearanceSpan(getContext(), R.style.TipBlack))
                    .append(details[7], new TextAppearanceSpan(getContext(), R.style.TipBlue))
                    .append("个空座位，每位乘客需分摊 ", new TextAppearanceSpan(getContext(), R.style.TipBlack))
                    .append(details[8], new TextAppearanceSpan(getContext(), R.style.TipBlue))
                    .append(" 元，该线路总里程 ", new TextAppearanceSpan(getContext(), R.style.TipBlack))
                    .append(details[9], new TextAppearanceSpan(getContext(), R.style.TipBlue))
                    .append("公里。", new TextAppearanceSpan(getContext(), R.style.TipBlack));
        }

        // The styled spans are applied only because the whole Spanny is passed to setText as a
        // CharSequence.
        detail.setText(spanny);


        closeBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        cancelBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
