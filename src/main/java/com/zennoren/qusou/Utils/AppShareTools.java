/*
 * Sends text, links and images to six social platforms through ShareSDK, and offers a bottom
 * dialog for picking one. Each share method fills a platform-specific ShareParams object and hands
 * it to the inherited doShare with that platform's name. Image URLs are set only when non-empty,
 * and the two Weibo methods also attach the application's current location when one is known.
 * showBottonDialog inflates the share layout, binds it through ViewHolder and wires each button to
 * one of these methods; the buttons read the shareText field at click time. The dialog is kept in
 * a field so that onDestory can dismiss it.
 */
package com.zennoren.qusou.Utils;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.tencent.weibo.TencentWeibo;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.zennoren.qusou.App.MyApplication;
import com.zennoren.qusou.Dialogs.ShareDialog;
import com.zennoren.qusou.R;
import com.zennoren.tuolsframework.Model.MyLocation;
import com.zennoren.tuolsframework.Utils.ShareTools;
import com.zennoren.tuolsframework.commonUtils.basicUtils.LocationTools;

public class AppShareTools extends ShareTools{


    /**
     * Uses the launcher icon and a fixed app name string; the other constructors let the caller
     * replace one or both.
     */
    public AppShareTools(Activity activity) {
        super(activity, R.mipmap.ic_launcher, "\u8da3\u641c");
    }

    public AppShareTools(Activity activity, int icon) {
        super(activity, icon, "\u8da3\u641c");
    }

    public AppShareTools(Activity activity, int icon, String appName) {
        super(activity, icon, appName);
    }

    public void shareSina(String text, String imageUrl){
        SinaWeibo.ShareParams sp = new SinaWeibo.ShareParams();
        sp.setText(text);
        if (!TextUtils.isEmpty(imageUrl)) {
            sp.setImageUrl(imageUrl);
        }
        // The location comes from the application singleton, so getInstance must return a
        // MyApplication or the cast fails. With no location yet, the post is sent without
        // coordinates.
        MyLocation myLocation=((MyApplication) MyApplication.getInstance()).getMyLocation();
        if (myLocation!=null){
            // The converted pair is read with index 1 as latitude and index 0 as longitude, so the
            // order returned by LocationTools.bd_decrypt must stay that way.
            double[] doubles= LocationTools.bd_decrypt(myLocation.getLatitude(), myLocation.getLongitude());
            sp.setLatitude((float)doubles[1]);
            sp.setLongitude((float)doubles[0]);
        }

        doShare(sp, SinaWeibo.NAME);
    }

    public void shareTencentWeibo(String text, String imageUrl){
        TencentWeibo.ShareParams sp = new TencentWeibo.ShareParams();
        sp.setText(text);
        if (!TextUtils.isEmpty(imageUrl)) {
            sp.setImageUrl(imageUrl);
        }
        // Same location step as shareSina: it is skipped when no location is known; otherwise
        // index 1 becomes latitude and index 0 longitude.
        MyLocation myLocation=((MyApplication) MyApplication.getInstance()).getMyLocation();
        if (myLocation!=null){
            double[] doubles= LocationTools.bd_decrypt(myLocation.getLatitude(), myLocation.getLongitude());
            sp.setLatitude((float)doubles[1]);
            sp.setLongitude((float)doubles[0]);
        }
        doShare(sp, TencentWeibo.NAME);
    }

    /**
     * QQ gets only a title, its link and an optional image; no body text is sent.
     */
    public void shareQQ(String title, String titleUrl, String imageUrl){
        QQ.ShareParams sp = new QQ.ShareParams();
        sp.setTitle(title);
        sp.setTitleUrl(titleUrl); // 标题的超链接
        if (!TextUtils.isEmpty(imageUrl)) {
            sp.setImageUrl(imageUrl);
        }
        doShare(sp, QQ.NAME);
    }

    public void shareQzone(String title, String text, String siteUrl, String imageUrl){
        QZone.ShareParams sp = new QZone.ShareParams();
        // QZone params are set as public fields rather than through setters, and site reuses the
        // title as the site name.
        sp.title = title;
        sp.text = text;
        if (!TextUtils.isEmpty(imageUrl)) {
            sp.imageUrl = imageUrl;
        }
        sp.siteUrl = siteUrl;
        sp.site = title;
        doShare(sp, QZone.NAME);
    }

    public void shareWeChat(String title, String text, String url){
        Wechat.ShareParams sp = new Wechat.ShareParams();
        sp.setShareType(WechatMoments.SHARE_WEBPAGE);
        sp.setTitle(title);
        sp.setText(text);
        sp.setUrl(url);
        // With no image URL, this form decodes the launcher icon into a bitmap on each call and
        // sends it as image data.
        sp.setImageData(BitmapFactory.decodeResource(getActivity().getResources(), R.mipmap.ic_launcher));
        doShare(sp, Wechat.NAME);
    }

    /**
     * Like the three-argument form, except that the image comes from the URL and is left out when
     * that URL is empty.
     */
    public void shareWeChat(String title, String text, String url, String imageUrl){
        Wechat.ShareParams sp = new Wechat.ShareParams();
        sp.setShareType(WechatMoments.SHARE_WEBPAGE);
        sp.setTitle(title);
        sp.setText(text);
        sp.setUrl(url);
        if (!TextUtils.isEmpty(imageUrl)) {
            sp.setImageUrl(imageUrl);
        }
        doShare(sp, Wechat.NAME);
    }


    /**
     * Moments counterpart of the three-argument shareWeChat, with the launcher icon as the image.
     */
    public void shareWeChatMoments(String title, String text, String url){
        WechatMoments.ShareParams sp = new WechatMoments.ShareParams();
        sp.setShareType(WechatMoments.SHARE_WEBPAGE);
        sp.setShareType(WechatMoments.SHARE_WEBPAGE);
        sp.setTitle(title);
        sp.setText(text);
        sp.setUrl(url);
        sp.setImageData(BitmapFactory.decodeResource(getActivity().getResources(), R.mipmap.ic_launcher));
        doShare(sp, WechatMoments.NAME);
    }

    public void shareWeChatMoments(String title, String text, String url, String imageUrl){
        WechatMoments.ShareParams sp = new WechatMoments.ShareParams();
        sp.setShareType(WechatMoments.SHARE_WEBPAGE);
        sp.setTitle(title);
        sp.setText(text);
        sp.setUrl(url);
        if (!TextUtils.isEmpty(imageUrl)) {
            sp.setImageUrl(imageUrl);
        }
        doShare(sp, WechatMoments.NAME);
    }


    @Override
    public void onResume(){
        super.onResume();
    }

    @Override
    public void onDestory() {
        super.onDestory();
        if (shareDialog!=null){
            shareDialog.dismiss();
        }
    }

    /**
     * The latest dialog created by showShareDialog, replaced on every call.
     */
    ShareDialog shareDialog;
    /**
     * Truncated text from the latest showBottonDialog call. Click handlers read this field when
     * tapped, so a later call changes what an earlier dialog's buttons send.
     */
    String shareText;


    /**
     * Inflates the share layout without a parent, shows it full-width in a new ShareDialog, and
     * returns a holder bound to that layout. showBottonDialog needs every view in the returned
     * holder.
     */
    private ViewHolder showShareDialog(){
        View root=getActivity().getLayoutInflater().inflate(R.layout.app_share_tools,null);
        shareDialog=new ShareDialog(getActivity());
        shareDialog.setContentView(root, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        shareDialog.show();
        return new ViewHolder(root);
    }

    public void showBottonDialog(final String title,final String text,final String imageUrl,final String url) {
        // Text longer than 35 characters is cut to its first 35 and followed by six dots, so a
        // 50-character text becomes 41 characters. A null text throws before any dialog is shown.
        if (text.length()>35){
            shareText=text.substring(0,35);
            shareText=shareText+"......";
        }else{
            shareText=text;
        }





        ViewHolder viewHolder=showShareDialog();


        // Only cancel dismisses the dialog; the share buttons leave it open.
        viewHolder.cancelShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shareDialog.dismiss();
            }
        });
        viewHolder.qq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shareQQ(title,url,imageUrl);
            }
        });
        viewHolder.qzone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shareQzone(title,shareText,url,imageUrl);
            }
        });
        viewHolder.sina.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both Weibo buttons post the url as the status text, with the image but not the
                // title.
                shareSina(url,imageUrl);
            }
        });
        viewHolder.tencentWeibo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shareTencentWeibo(url, imageUrl);
            }
        });
        viewHolder.wechat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shareWeChat(title,shareText,url,imageUrl);
            }
        });
        viewHolder.weichatMoments.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Moments receives the truncated text as both title and text.
                shareWeChatMoments(shareText, shareText, url, imageUrl);
            }
        });

    }

    /**
     * Holds the seven dialog views. The annotated fields are filled by
     * AppShareTools$ViewHolder$$ViewInjector when the constructor calls ButterKnife.inject.
     */
    static class ViewHolder {
        @InjectView(R.id.sina_share)
        ImageView sina;
        @InjectView(R.id.wechat_share)
        ImageView wechat;
        @InjectView(R.id.weichat_moments_share)
        ImageView weichatMoments;
        @InjectView(R.id.qq_share)
        ImageView qq;
        @InjectView(R.id.qzone_share)
        ImageView qzone;
        @InjectView(R.id.tencent_weibo_share)
        ImageView tencentWeibo;
        @InjectView(R.id.cancel_share)
        TextView cancelShare;


        ViewHolder(View root) {
            ButterKnife.inject(this, root);
        }
    }


}
