/*
 * Sends a request to join a line as a package order: the user types a remark for the driver in a
 * bottom-sliding dialog and confirms. The constructor builds the order API client and a login
 * prompt, and onCreate wires the confirm and close buttons. submitPackage posts the order with the
 * logged-in user's decrypted token and shows the host activity's progress dialog until success. If
 * no user is stored, it opens the login prompt instead. The prompt is closed when this dialog
 * leaves its window.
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

import retrofit.Response;

public class PackageDialog extends SlideBottomDialog {
    @InjectView(R.id.sureBt)
    Button sureBt;
    Line line;
    Context context;

    @InjectView(R.id.input)
    EditText input;
    @InjectView(R.id.closeBt)
    ImageView closeBt;
    private Zennoren zennoren;
    private OrderService orderService;
    private ThemeDialog loginDialog;

    public PackageDialog(Context context, Line line) {
        super(context);
        this.context = context;
        this.line = line;
        // Built once per dialog and reused by every submit.
        zennoren = new Zennoren.Builder().setBaseUrl(AppConfig.getBaseApi()).setContext(context).setHasTry(true).build();
        orderService = zennoren.createApi(OrderService.class);

        loginDialog = new ThemeDialog(getContext(), "是否要登录");
        loginDialog.setiThemeDialogClickListener(new ThemeDialog.IThemeDialogClickListener() {
            @Override
            public void onSure(View view) {
                // Confirming the prompt sends the app to the login screen.
                MyApplication.getInstance().redirectTo(LoginActivity.class);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.my_join_dialog_layout);
        ButterKnife.inject(this, this);
        sureBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String remark = input.getText().toString();
                // An empty remark blocks the request and shows a toast asking for a message to the
                // driver.
                if (!TextUtils.isEmpty(remark)) {
                    submitPackage(line, remark);
                } else {
                    ToastUtil.show(getContext(), "请给司机留言!");
                }
            }
        });

        closeBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    final void submitPackage(Line line, String remark) {
        User loginUser = UserDbService.getInstance(getContext()).getLoginUser();//获取登录用户信息
        if (loginUser != null) {
            // Unlike the per-seat request, the participant count here is fixed at "1" and pack is
            // sent as "true".
            final HashMap<String, String> postData = new HashMap<>();
            postData.put("pzz_line_id", String.valueOf(line.getId()));
            postData.put("order_participants", "1");
            postData.put("order_remark", remark);
            postData.put("type", "0");
            postData.put("pack", "true");
            // The stored token is decrypted before being passed to join. enqueue returns at once,
            // so the progress dialog shown just after it stays up while the request runs, and
            // onSuccess closes it. Both casts require context to be a BaseActivity.
            orderService.join(AppConfig.getBlowfish().decrypt(loginUser.getToken()), postData)
                    .enqueue(new MyCallback<Boolean>(context) {
                        @Override
                        public void onSuccess(Response<Boolean> response) {
                            ((BaseActivity) PackageDialog.this.context).closeProgressDialog();
                            ToastUtil.show(PackageDialog.this.getContext(), "申请成功!");
                            PackageDialog.this.dismiss();
                        }
                    });
            ((BaseActivity) context).showProgressDialog("处理中...");
        } else {
            // No stored user means nothing is sent; the login prompt opens instead.
            AlertUtil.showDialog(loginDialog);
        }

    }


    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Closes the login prompt together with this dialog so it does not outlive it.
        AlertUtil.closeDialog(loginDialog);
    }
}
