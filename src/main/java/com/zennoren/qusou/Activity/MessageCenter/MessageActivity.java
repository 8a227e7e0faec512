/*
 * Shows the user's message list in a fragment and adds two toolbar buttons that drive an
 * edit-and-delete flow. onCreate builds an API client and MessageService, reads the logged-in
 * user, creates a "select all" button and a "delete" button, and then places MessageFragment in
 * fm_container. The delete button switches the fragment between state 2 while editing and state 1
 * otherwise. On leaving edit mode it collects the checked MessageModel items and passes them to
 * deleteSelectedMessages, which sends their ids as one comma-separated string and drops them from
 * the fragment's list once the reply succeeds.
 */
package com.zennoren.qusou.Activity.MessageCenter;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.InjectView;

import com.zennoren.qusou.R;
import com.zennoren.qusou.Activity.abs.MySubActivity;
import com.zennoren.qusou.App.AppConfig;
import com.zennoren.qusou.DbService.UserDbService;
import com.zennoren.qusou.Fragments.MessageFragment;
import com.zennoren.qusou.Model.MessageModel;
import com.zennoren.qusou.Service.MessageService;
import com.zennoren.qusou.Service.MyCallback;
import com.zennoren.tuolsframework.Model.User;
import com.zennoren.tuolsframework.commonUtils.uiUtils.FragmentTools;
import com.zennoren.tuolsframework.myRetrofit.Zennoren;
import com.zennoren.tuolsframework.ui.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit.Call;
import retrofit.Response;

/**
 * 消息中心(用户)
 */
public class MessageActivity extends MySubActivity {
    @InjectView(R.id.toolbar)Toolbar toolbar;
    @InjectView(R.id.fm_container)FrameLayout fmContainer;

    @InjectView(R.id.leftArea)LinearLayout leftArea;
    @InjectView(R.id.top_left_bt)Button topLeftBt;
    @InjectView(R.id.rightArea)LinearLayout rightArea;
    @InjectView(R.id.top_right_bt)Button topRightBt;
    @InjectView(R.id.toolbar_title)TextView toolbarTitle;
    @InjectView(R.id.centerArea)LinearLayout centerArea;


    private User loginUser;
    MessageFragment messageFragment;
    private Zennoren api;
    private MessageService messageService;

    @Override
    public String setTitle() {
        return "消息";
    }

    @Override
    public int getMyLayoutResource() {
        return R.layout.activity_base_fragment;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The client is built per activity from the configured base URL, and messageService is
        // used only by deleteSelectedMessages.
        api = new Zennoren.Builder()
                .setBaseUrl(AppConfig.getBaseApi())
                .setContext(this)
                .setHasTry(true)
                .build();
        messageService = api.createApi(MessageService.class);
        // The user is read once here, and its stored token is what each delete request sends.
        loginUser = UserDbService.getInstance(getContext()).getLoginUser();

        //消息编辑
        final Button rightEditBt = new Button(this);
        final Button rightFinishBt = new Button(this);
        rightFinishBt.setText("全选");
        ViewGroup.LayoutParams bt2Params = new ViewGroup.LayoutParams(
                getResources().getDimensionPixelSize(R.dimen.x120),
                getResources().getDimensionPixelSize(R.dimen.x70));
        rightFinishBt.setPadding(0,10,0,10);
        rightFinishBt.setLayoutParams(bt2Params);
        rightFinishBt.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
        rightFinishBt.setTextSize(14);
        rightFinishBt.setTextColor(getResources().getColor(R.color.white));
        setViewBackground(rightFinishBt,null);
        // The button's selected state serves as the select-all flag: the first click checks every
        // MessageModel in the list and relabels the button "取消", and the next click unchecks them.
        // Entries that are not MessageModel are skipped.
        rightFinishBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rightFinishBt.setSelected(!rightFinishBt.isSelected());
                if (rightFinishBt.isSelected()){//全选
                    rightFinishBt.setText("取消");
                    for (Object object:messageFragment.getListData()){
                        if (object instanceof MessageModel){
                            ((MessageModel) object).setIsCheck(true);
                        }
                    }
                    // The fragment has to refresh its list after the flags change, or the
                    // checkboxes keep showing the old state.
                    messageFragment.notifDataSetChanged();
                }else {//取消
                    rightFinishBt.setText("全选");
                    for (Object object:messageFragment.getListData()){
                        if (object instanceof MessageModel){
                            ((MessageModel) object).setIsCheck(false);
                        }
                    }
                    messageFragment.notifDataSetChanged();
                }
            }
        });
        // INVISIBLE rather than GONE keeps the button's space in the toolbar, so the delete button
        // does not shift when select-all appears.
        rightFinishBt.setVisibility(View.INVISIBLE);

        rightEditBt.setText("删除");
        rightEditBt.setTextSize(14);
        rightEditBt.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
        rightEditBt.setLayoutParams(new ViewGroup.LayoutParams(
                getResources().getDimensionPixelSize(R.dimen.x120),
                getResources().getDimensionPixelSize(R.dimen.x70)));
        rightEditBt.setPadding(0,10,0,10);
        setViewBackground(rightEditBt,null);
        rightEditBt.setTextColor(getResources().getColor(R.color.white));
        rightEditBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The selected state records whether edit mode is on, and each click flips it.
                rightEditBt.setSelected(!rightEditBt.isSelected());
                if (rightEditBt.isSelected()) {//进入编辑
                    rightEditBt.setText("完成");
                    messageFragment.setState(2);
                    rightFinishBt.setVisibility(View.VISIBLE);
                } else {//结束编辑并删除选中的消息
                    rightEditBt.setText("删除");
                    // Leaving edit mode also resets select-all to unselected with its first label,
                    // so the next edit session starts with select-all off.
                    messageFragment.setState(1);
                    rightFinishBt.setVisibility(View.INVISIBLE);
                    rightFinishBt.setSelected(false);
                    rightFinishBt.setText("全选");
                    List<MessageModel> selectedMessages = new ArrayList<>();
                    for (Object object: messageFragment.getListData()){
                        if (object instanceof MessageModel){
                            MessageModel messageModel = (MessageModel) object;
                            if (messageModel.isCheck()){
                                selectedMessages.add(messageModel);
                            }
                        }
                    }
                    // When nothing is checked, no request is sent and the list stays as it is.
                    if ((selectedMessages.size()>0)){
                        deleteSelectedMessages(selectedMessages);
                    }
                }
            }
        });
        // The fragment is assigned here, before either button can be clicked, because both click
        // handlers read messageFragment's list.
        messageFragment = MessageFragment.getInstance();
        FragmentTools.replaceFragment(getSupportFragmentManager(), R.id.fm_container, messageFragment,"message");
        addIconToActionBarRight(rightFinishBt, rightEditBt);
    }

    @Override
    public void onMyClick(View v) {

    }


    /**
     * Joins the ids with commas and no trailing separator; for example, messages with ids 5, 9 and
     * 12 give "5,9,12".
     */
    final void deleteSelectedMessages(final List<MessageModel> selectedMessages){
        String ids = "";
        for (int i=0;i<selectedMessages.size();i++){
            if (i==0){
                ids += String.valueOf(selectedMessages.get(i).getId());
            }else {
                ids += ","+String.valueOf(selectedMessages.get(i).getId());
            }
        }
        // The token is kept encrypted and is decrypted with the app's Blowfish instance just
        // before it is sent.
        Call<Boolean> call = messageService.deleteMessages(AppConfig.getBlowfish().decrypt(loginUser.getToken()),ids);
        call.enqueue(new MyCallback<Boolean>(this) {
            @Override
            public void onSuccess(Response<Boolean> response) {
                MessageActivity.this.closeProgressDialog();
                ToastUtil.show(MessageActivity.this.getContext(),"删除成功!");
                // The list holds the very instances that were collected as checked, so removeAll
                // drops them before the adapter is notified and the data is reloaded.
                messageFragment.getListData().removeAll(selectedMessages);
                messageFragment.notifDataSetChanged();
                messageFragment.refreshData();
            }
        });
        // enqueue does not block, so the dialog is shown while the request runs, and onSuccess
        // closes it.
        showProgressDialog("处理中...");
    }

}
