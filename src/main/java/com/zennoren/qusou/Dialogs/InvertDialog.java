/*
 * Collects a message and sends an invitation request for a given line. The constructor builds the
 * network client and OrderService and prepares a login prompt. When confirm is pressed with
 * non-empty text, sendInvite checks for a logged-in user and shows that prompt if there is none;
 * otherwise it posts the join request with the decrypted token. A successful response closes the
 * progress indicator, shows a toast and dismisses this dialog, and the login prompt is closed when
 * this dialog leaves the window.
 */
package com.zennoren.qusou.Dialogs;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.zennoren.qusou.Activity.LoginRegister.LoginActivity;
import com.zennoren.qusou.App.AppConfig;
import com.zennoren.qusou.App.MyApplication;
import com.zennoren.qusou.DbService.UserDbService;
import com.zennoren.qusou.Model.Line;
import com.zennoren.qusou.R;
import com.zennoren.qusou.Service.MyCallback;
import com.zennoren.qusou.Service.OrderService;
import com.zennoren.tuolsframework.Model.User;
import com.zennoren.tuolsframework.MyDialog.SlideBottomDialog;
import com.zennoren.tuolsframework.Utils.AlertUtil;
import com.zennoren.tuolsframework.absActivity.BaseActivity;
import com.zennoren.tuolsframework.myRetrofit.Zennoren;
import com.zennoren.tuolsframework.ui.ToastUtil;

import java.util.HashMap;

import retrofit.Call;
import retrofit.Response;

public class InvertDialog extends SlideBottomDialog {

    @InjectView(R.id.sure)
    Button sureBt;
    @InjectView(R.id.close)
    ImageView closeBt;
    @InjectView(R.id.input)
    EditText input;

    /**
     * This is kept apart from getContext() because it is cast to BaseActivity to show and close
     * the progress dialog, so it must be a BaseActivity.
     */
    Context context;
    Line line;
    private OrderService orderService;
    private ThemeDialog loginDialog;
    private Zennoren client;

    public InvertDialog(Context context, Line line) {
        super(context);
        this.context = context;
        this.line = line;
        // The client uses the base URL from AppConfig, and OrderService is created from it once
        // per dialog instance.
        client = new Zennoren.Builder().setBaseUrl(AppConfig.getBaseApi()).setContext(context).setHasTry(true).build();
        orderService = client.createApi(OrderService.class);
        // The prompt is built here so the same one is reused on every attempt and can be closed in
        // onDetachedFromWindow. Confirming it redirects to LoginActivity.
        loginDialog = new ThemeDialog(getContext(), "是否要登录");
        loginDialog.setiThemeDialogClickListener(new ThemeDialog.IThemeDialogClickListener() {
            @Override
            public void onSure(View view) {
                MyApplication.getInstance().redirectTo(LoginActivity.class);
            }
        });
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_invert);
        ButterKnife.inject(this, this);

        sureBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String remark = input.getText().toString();
                // Empty text never reaches sendInvite; the user gets a toast asking for a message
                // instead.
                if (!TextUtils.isEmpty(remark)) {
                    sendInvite(line, remark);
                }else {
                    ToastUtil.show(getContext(),"请给乘客留言!");
                }
            }
        });

        closeBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    final void sendInvite(Line line, String remark) {
        User user = UserDbService.getInstance(getContext()).getLoginUser();
        // With no stored login user there is no token to send, so the login prompt is shown and no
        // request is made.
        if (user == null) {
            AlertUtil.showDialog(loginDialog);
        } else {

            HashMap<String, String> params = new HashMap<String, String>();
            params.put("pzz_line_id", String.valueOf(line.getId()));
            params.put("order_participants", "1");// 数量默认为1
            if (!TextUtils.isEmpty(remark)) {
                params.put("order_remark", remark);
            }
            params.put("type", "1");
            // The stored token is decrypted with AppConfig's Blowfish instance before it is passed
            // to join.
            Call<Boolean> call = orderService.join(AppConfig.getBlowfish().decrypt(user.getToken()), params);
            // The request runs asynchronously, and the progress dialog shown just after enqueue
            // stays up until onSuccess closes it.
            call.enqueue(new MyCallback<Boolean>(context) {
                @Override
                public void onSuccess(Response<Boolean> response) {
                    ((BaseActivity) InvertDialog.this.context).closeProgressDialog();
                    ToastUtil.show(InvertDialog.this.getContext(), "邀请成功!");
                    InvertDialog.this.dismiss();
                }
            });
            ((BaseActivity) context).showProgressDialog("处理中...");
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Closing the login prompt here keeps it from staying on screen after this dialog has
        // gone.
        AlertUtil.closeDialog(loginDialog);
    }
}
