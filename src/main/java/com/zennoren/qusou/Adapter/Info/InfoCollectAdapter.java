/*
 * Shows a list of collected Info entries, one row each. getLayoutID, getViewHolder and viewDeal
 * override MyAdapater hooks: they supply the row layout, wrap each row in an ItemHolder and bind
 * the row. viewDeal fills the title, body and time. A tap on the row or its open button posts the
 * Info as a sticky EventBus event and then opens a detail screen chosen by the Info's type. The
 * cancel button calls cancelCollect, which sends a delete request through the InfoService built in
 * the constructor and, on success, removes the row from the shared data list.
 */
package com.zennoren.qusou.Adapter.Info;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.style.TextAppearanceSpan;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.InjectView;

import com.binaryfork.spanny.Spanny;
import com.squareup.okhttp.ResponseBody;
import com.zennoren.qusou.Activity.Community.CommunityDetailActivity;
import com.zennoren.qusou.Activity.Info.InfoDetailActivity;
import com.zennoren.qusou.Activity.Lukuang.LuKuangDetailActivity;
import com.zennoren.qusou.App.AppConfig;
import com.zennoren.qusou.App.MyApplication;
import com.zennoren.qusou.DbService.UserDbService;
import com.zennoren.qusou.Model.Info;
import com.zennoren.qusou.Model.SuccessModel;
import com.zennoren.qusou.R;
import com.zennoren.qusou.Service.InfoService;
import com.zennoren.qusou.Service.MyCallback;
import com.zennoren.tuolsframework.Model.User;
import com.zennoren.tuolsframework.absActivity.BaseActivity;
import com.zennoren.tuolsframework.myAdapter.ICustomAdapter.ViewHolder;
import com.zennoren.tuolsframework.myAdapter.MyAdapater;
import com.zennoren.tuolsframework.myRetrofit.Zennoren;

import de.greenrobot.event.EventBus;
import retrofit.Response;

import java.util.List;

/**
 * 个人中心 我收藏的信息 adapter
 */
public class InfoCollectAdapter extends MyAdapater {
    private Zennoren zennorenClient;
    private InfoService infoService;

    public InfoCollectAdapter(Context context, List<?> mData) {
        super(context, mData);
        // The client and InfoService are built once per adapter and reused by every cancelCollect
        // call.
        zennorenClient = new Zennoren.Builder().setBaseUrl(AppConfig.getBaseApi()).setContext(context).setHasTry(true).build();
        infoService = zennorenClient.createApi(InfoService.class);
    }

    @Override
    public int getLayoutID() {
        return R.layout.layout_collect_info;
    }


    @Override
    public void viewDeal(View view, ViewHolder mHolder, final int position) {
        // A row whose holder or data item has another type is left without binding or click
        // listeners.
        if (!(mHolder instanceof ItemHolder))
            return;
        final ItemHolder holder = (ItemHolder) mHolder;
        if (!(data.get(position) instanceof Info))
            return;
        final Info info = (Info) data.get(position);
        holder.title.setText(info.getTitle());

        // 内容
        Spanny spanny = new Spanny();
        // If the viewer may not read the entry, a fixed hidden-entry notice in the yellow style
        // replaces the body text. Otherwise the content is shown in the light style.
        if (!info.isCan_i_read()) {
            String key = "信息已被隐藏,可通过评论得到楼主的许可，便可查看";
            spanny.append(key, new TextAppearanceSpan(getContext(), R.style.small_text_yellow));
            holder.detail.setText(spanny);
        } else {
            String key = info.getContent();
            spanny.append(key, new TextAppearanceSpan(getContext(), R.style.small_text_light_normal));
            holder.detail.setText(spanny);
        }
        holder.time.setText(info.getCreate_at());


        // The row tap and the open button do the same redirect. The open button's bundle also
        // carries isMy=true.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putBoolean("isMe", false);
                bundle.putString("backName", "我的信息");
                // The Info is posted sticky before the redirect, so a subscriber that registers
                // once the detail screen starts can still receive it.
                EventBus.getDefault().postSticky(info);
                // The type decides the target: "路况信息" opens LuKuangDetailActivity and "趣益活动" opens
                // CommunityDetailActivity. Any other value, null included, opens
                // InfoDetailActivity.
                if (TextUtils.equals(info.getType(), "路况信息"))
                    MyApplication.getInstance().redirectTo(LuKuangDetailActivity.class, bundle);
                else if (TextUtils.equals(info.getType(), "趣益活动"))
                    MyApplication.getInstance().redirectTo(CommunityDetailActivity.class, bundle);
                else
                    MyApplication.getInstance().redirectTo(InfoDetailActivity.class, bundle);
            }
        });

        // 查看 按钮
        holder.open.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putBoolean("isMe", false);
                bundle.putBoolean("isMy", true);
                bundle.putString("backName", "我的信息");
                EventBus.getDefault().postSticky(info);
                if (TextUtils.equals(info.getType(), "路况信息"))
                    MyApplication.getInstance().redirectTo(LuKuangDetailActivity.class, bundle);
                else if (TextUtils.equals(info.getType(), "趣益活动"))
                    MyApplication.getInstance().redirectTo(CommunityDetailActivity.class, bundle);
                else
                    MyApplication.getInstance().redirectTo(InfoDetailActivity.class, bundle);
            }
        });

        // 取消收藏
        holder.cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position captured when the row was bound is the index that a successful
                // cancel removes from data.
                cancelCollect(info, position);
            }
        });
    }


    /**
     * 取消收藏
     *
     * @param info
     */
    final void cancelCollect(final Info info, final int position) {
        // Without a logged-in user the method returns silently, with no request sent and no
        // progress dialog shown.
        User user = UserDbService.getInstance(getContext()).getLoginUser();
        if (user == null)
            return;

        // The stored token is decrypted with the app's Blowfish before it is sent, and the id is
        // sent as a string. The progress dialog is shown right after enqueue, and each callback
        // closes it. This relies on the adapter's context being a BaseActivity.
        infoService.deleteCollect(
                AppConfig.getBlowfish().decrypt(user.getToken()),
                String.valueOf(info.getId()))
                .enqueue(new MyCallback<SuccessModel>(getContext()) {
                    @Override
                    public void onSuccess(Response<SuccessModel> response) {
                        ((BaseActivity) InfoCollectAdapter.this.getContext()).closeProgressDialog();
                        // The row is dropped only when the Info has a count object. With a null
                        // count the call succeeds but the list is unchanged. Example:
                        // collect_count 5 becomes 4, is_collected becomes false, then the row is
                        // removed and the list redraws.
                        if (info.getCount() != null) {
                            info.getCount().setCollect_count(info.getCount().getCollect_count() - 1);
                            info.getCount().setIs_collected(false);
                            InfoCollectAdapter.this.data.remove(position);
                            notifyDataSetChanged();
                        }

                    }

                    @Override
                    public void onFailed(int errorCode, ResponseBody body, Throwable throwable) {
                        super.onFailed(errorCode, body, throwable);
                        ((BaseActivity) InfoCollectAdapter.this.getContext()).closeProgressDialog();
                    }
                });
        ((BaseActivity) getContext()).showProgressDialog("处理中...");
    }


    @Override
    public ViewHolder getViewHolder(View view) {
        return new ItemHolder(view);
    }


    /**
     * The generated injector fills these fields by view id. viewDeal wires cancel to cancelCollect
     * and open to the detail redirect.
     */
    static class ItemHolder extends ViewHolder {
        @InjectView(R.id.title)
        TextView title;
        @InjectView(R.id.detail)
        TextView detail;
        @InjectView(R.id.cancel)
        Button cancel; // 取消收藏
        @InjectView(R.id.open)
        Button open; // 打开
        @InjectView(R.id.right_area)
        LinearLayout rightArea;
        @InjectView(R.id.time)
        TextView time;

        public ItemHolder(View itemView) {
            super(itemView);

        }
    }
}
