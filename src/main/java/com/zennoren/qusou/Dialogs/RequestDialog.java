/*
 * Lets the user request a number of seats on a line from a bottom-sliding dialog. A stepper sets
 * the count, the total price follows it, and a remark for the driver is required. The up and down
 * buttons read the count through readCount, keep it between 1 and the line's available
 * participants, and redraw the price as line price times count. Confirm passes the count text and
 * remark to submitRequest. It posts the order with the logged-in user's decrypted token and shows
 * the host activity's progress dialog until success; with no stored user, it opens the login
 * prompt instead.
 */
package com.zennoren.qusou.Dialogs;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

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

public class RequestDialog extends SlideBottomDialog {

    @InjectView(R.id.sureBt)
    Button sureBt;
    Line line;
    Context context;
    @InjectView(R.id.priceHint)
    TextView priceHint;
    @InjectView(R.id.price)
    TextView price;
    @InjectView(R.id.down)
    ImageView down;
    @InjectView(R.id.editCount)
    EditText editCount;
    @InjectView(R.id.up)
    ImageView up;
    @InjectView(R.id.input)
    EditText input;
    @InjectView(R.id.closeBt)
    ImageView closeBt;

    private Zennoren zennoren;
    private OrderService orderService;
    private ThemeDialog loginDialog;

    public RequestDialog(Context context, Line line) {
        super(context);
        this.context = context;
        this.line = line;
        zennoren = new Zennoren.Builder().setBaseUrl(AppConfig.getBaseApi()).setContext(context).setHasTry(true).build();
        orderService = zennoren.createApi(OrderService.class);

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
        setContentView(R.layout.item_request_layout);
        ButterKnife.inject(this, this);
        sureBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String remark = input.getText().toString();
                String num = editCount.getText().toString();
                // Only the remark is checked here; num is passed on as the field's current text.
                if (!TextUtils.isEmpty(remark)) {
                    submitRequest(line, num, remark);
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

        // Starting state is count 1 at one seat's price, with down disabled since 1 is the
        // minimum.
        price.setText("￥" + line.getLine_price());
        editCount.setText("1");
        up.setEnabled(true);
        down.setEnabled(false);
        up.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The count is read back from the text field; a non-integer value resets it to 1.
                int count = readCount();
                // At or above the available count the value stays and up is disabled. With 3
                // available, taps take 1 to 2 and then 2 to 3, and the next tap at 3 disables up.
                if (count >= line.getLine_participants_available()) {
                    up.setEnabled(false);
                    down.setEnabled(true);
                } else {
                    up.setEnabled(true);
                    down.setEnabled(true);
                    editCount.setText(String.valueOf(count + 1));
                }
                int newCount = readCount();
                // The field is read again because the branch may have changed it; with a line
                // price of 20 and count 3 the shown total is 60.
                price.setText("￥" + line.getLine_price() * newCount);
            }
        });
        down.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int count = readCount();
                // Mirrors up: at 1 or below the value stays and down is disabled, otherwise the
                // count drops by one. From 2 a tap gives 1, and the following tap disables down.
                if (count <= 1) {
                    down.setEnabled(false);
                    up.setEnabled(true);
                } else {
                    up.setEnabled(true);
                    down.setEnabled(true);
                    editCount.setText(String.valueOf(count - 1));
                }
                int newCount = readCount();
                price.setText("￥" + line.getLine_price() * newCount);
            }
        });
    }

    /**
     * Parses the count field. Text that is not an integer, an empty field included, is replaced by
     * "1" and 1 is returned, so the stepper and price always work from a number.
     */
    private int readCount() {
        try {
            return Integer.parseInt(editCount.getText().toString());
        } catch (NumberFormatException e) {
            editCount.setText("1");
            return 1;
        }
    }

    final void submitRequest(Line line, String num, String remark) {
        User loginUser = UserDbService.getInstance(getContext()).getLoginUser();//获取登录用户信息
        if (loginUser != null) {
            final HashMap<String, String> postData = new HashMap<>();
            postData.put("pzz_line_id", String.valueOf(line.getId()));
            // Unlike the package request, the participant count comes from the stepper text.
            postData.put("order_participants", num);
            postData.put("order_remark", remark);
            postData.put("type", "0");
            // enqueue returns at once, so the progress dialog shown just after it stays up while
            // the request runs, and onSuccess closes it. Both casts require context to be a
            // BaseActivity.
            orderService.join(AppConfig.getBlowfish().decrypt(loginUser.getToken()), postData)
                    .enqueue(new MyCallback<Boolean>(context) {
                        @Override
                        public void onSuccess(Response<Boolean> response) {
                            ((BaseActivity) RequestDialog.this.context).closeProgressDialog();
                            ToastUtil.show(RequestDialog.this.getContext(), "申请成功!");
                            RequestDialog.this.dismiss();
                        }
                    });
            ((BaseActivity) context).showProgressDialog("处理中...");
        } else {
            // Without a stored user nothing is sent, and the login prompt opens instead.
            AlertUtil.showDialog(loginDialog);
        }

    }


    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The login prompt is closed along with this dialog.
        AlertUtil.closeDialog(loginDialog);
    }
}
