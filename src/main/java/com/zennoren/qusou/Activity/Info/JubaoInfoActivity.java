/*
 * Lets a logged-in user report an Info item by typing a text and picking a report type. onCreate
 * takes the sticky Info from the event bus and builds the API service. It also builds a login
 * prompt and a bottom dialog of report types that writes the chosen type into the type field.
 * Pressing the report button checks that both fields are filled and that an Info is present, and
 * then submitReport sends the request, or shows the login prompt when no user is stored. On
 * success the screen closes and a toast confirms the report.
 */
package com.zennoren.qusou.Activity.Info;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.InjectView;

import com.cengalabs.flatui.views.FlatButton;
import com.zennoren.qusou.R;
import com.zennoren.qusou.Activity.LoginRegister.LoginActivity;
import com.zennoren.qusou.Activity.abs.MySubActivity;
import com.zennoren.qusou.App.AppConfig;
import com.zennoren.qusou.App.MyApplication;
import com.zennoren.qusou.DbService.UserDbService;
import com.zennoren.qusou.Dialogs.BottomOneDialog;
import com.zennoren.qusou.Dialogs.ThemeDialog;
import com.zennoren.qusou.Model.Info;
import com.zennoren.qusou.Model.SuccessModel;
import com.zennoren.qusou.Service.InfoService;
import com.zennoren.qusou.Service.MyCallback;
import com.zennoren.tuolsframework.Model.User;
import com.zennoren.tuolsframework.Utils.AlertUtil;
import com.zennoren.tuolsframework.myRetrofit.Zennoren;
import com.zennoren.tuolsframework.ui.ToastUtil;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import retrofit.Response;

public class JubaoInfoActivity extends MySubActivity {

    @InjectView(R.id.content_input)
    EditText contentInput;
    @InjectView(R.id.input_hint)
    TextView inputHint;
    @InjectView(R.id.input_area)
    RelativeLayout inputArea;
    @InjectView(R.id.select_input)
    EditText selectInput;
    @InjectView(R.id.select_hint)
    TextView selectHint;
    @InjectView(R.id.select_area)
    RelativeLayout selectArea;
    @InjectView(R.id.jubao_bt)
    FlatButton jubaoBt;

    /**
     * Shown by submitReport when no logged-in user is stored; confirming it redirects to
     * LoginActivity.
     */
    private ThemeDialog loginDialog;
    private Zennoren zennorenApi;
    private InfoService infoService; //为了用到 举报的接口
    BottomOneDialog reportTypeDialog;
    /**
     * May stay null here, because onCreate does not close the screen without an Info; the report
     * button then finishes instead of sending.
     */
    private Info info;

    @Override
    public String setTitle() {
        return "举报";
    }

    @Override
    public int getMyLayoutResource() {
        return R.layout.activity_jubao_info;
    }

    @Override
    public String getBackName() {
        return "返回";
    }

    @InjectView(R.id.top_left_bt)
    Button topLeftBt;
    @InjectView(R.id.left_area)
    LinearLayout leftArea;
    @InjectView(R.id.top_right_bt)
    Button topRightBt;
    @InjectView(R.id.right_area)
    LinearLayout rightArea;
    @InjectView(R.id.toolbar_title)
    TextView toolbarTitle;
    @InjectView(R.id.center_area)
    LinearLayout centerArea;
    @InjectView(R.id.toolbar)
    Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        info = EventBus.getDefault().getStickyEvent(Info.class);
        if (info != null) {
            EventBus.getDefault().removeStickyEvent(info);
        }

        // One API client per activity instance, built against the configured base URL with
        // setHasTry enabled; infoService is created from it and used only by submitReport.
        zennorenApi = new Zennoren.Builder().setBaseUrl(AppConfig.getBaseApi()).setContext(this).setHasTry(true).build();
        infoService = zennorenApi.createApi(InfoService.class);


        loginDialog = new ThemeDialog(getContext(), "是否要登录");
        loginDialog.setiThemeDialogClickListener(new ThemeDialog.IThemeDialogClickListener() {
            @Override
            public void onSure(View v) {
                MyApplication.getInstance().redirectTo(LoginActivity.class);
            }
        });

        // Fills the field list declared further down; its initializer has already run, so the list
        // is empty at this point and ends with these five entries.
        reportTypes.add("过期");
        reportTypes.add("色情");
        reportTypes.add("政治");
        reportTypes.add("广告");
        reportTypes.add("其它");
        // An array sized to the list lets toArray fill it in place.
        String[] reportTypesStrings = new String[reportTypes.size()];
        reportTypeDialog = new BottomOneDialog(this, reportTypes.toArray(reportTypesStrings));
        reportTypeDialog.setiSelectListener(new BottomOneDialog.ISelectListener() {
            @Override
            public void onItemSelect(View v, String item) {
                selectInput.setText(item);
            }
        });

        contentInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // The hint label's selected state follows focus, so it highlights while the text
                // field is active.
                inputHint.setSelected(hasFocus);
            }
        });
        selectInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Gaining focus on the type field opens the picker instead of the keyboard flow,
                // and the isShowing check keeps it from opening twice.
                if (hasFocus) {
                    if (reportTypeDialog != null && !reportTypeDialog.isShowing()) {
                        reportTypeDialog.show();
                    }
                }

                selectHint.setSelected(hasFocus);
            }
        });

        addClickListener(jubaoBt);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Focus goes to the text field on every resume, which also highlights its hint through the
        // focus listener.
        contentInput.requestFocus();

    }

    @Override
    public void onMyClick(View v) {
        switch (v.getId()) {
            case R.id.jubao_bt:

                String content = contentInput.getText().toString();
                String type = selectInput.getText().toString();
                // Text is checked before type: with both fields empty, only the "enter content"
                // toast appears.
                if (!TextUtils.isEmpty(content)) {
                    if (!TextUtils.isEmpty(type)) { //都有了,请求接口.
                        if (info != null) {
                            submitReport(String.valueOf(info.getId()), content, type);
                        } else {
                            finish();
                        }
                    } else {
                        ToastUtil.show(getContext(), "请选择举报类型!");
                    }
                } else {
                    ToastUtil.show(getContext(), "请输入举报内容!");
                }
                break;
        }
    }

    private List<String> reportTypes = new ArrayList<>();


    /**
     * The stored token is Blowfish-decrypted with the app's key before it goes to the report call,
     * together with the Info id, the text and the type.
     */
    private void submitReport(String id, String content, String type) {
        User user = UserDbService.getInstance(getContext()).getLoginUser();
        if (user != null) { //已登录
            infoService.report(AppConfig.getBlowfish().decrypt(user.getToken()),id,content,type).enqueue(new MyCallback<SuccessModel>(getContext()) {
                @Override
                public void onSuccess(Response<SuccessModel> response) {
                    closeProgressDialog();
                    finish();
                    ToastUtil.show(getContext(), "举报成功!");
                }

            });

            // enqueue returns at once and the request runs in the background, so this dialog is
            // already up when onSuccess closes it.
            showProgressDialog("处理中...");
        } else {  //未登录,弹窗提示去登录
            AlertUtil.showDialog(loginDialog);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses the type picker so it does not outlive the activity window.
        if (reportTypeDialog != null) {
            reportTypeDialog.dismiss();
        }
    }
}
