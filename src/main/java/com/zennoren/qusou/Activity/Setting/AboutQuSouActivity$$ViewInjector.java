/*
 * Binds the about-page views into fields of AboutQuSouActivity and clears them again. inject looks
 * up each required view by its resource id in source through the Finder, casts it to the field's
 * widget type and stores it on target. reset sets the same sixteen fields back to null. The two
 * methods must stay in step: a field added to one belongs in the other, and each id here must
 * match the @InjectView annotation on the matching activity field.
 */
package com.zennoren.qusou.Activity.Setting;

import android.support.v7.widget.Toolbar;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zennoren.qusou.R;

public class AboutQuSouActivity$$ViewInjector
{
    /**
     * Each findRequiredView call fails when the id is absent from source, and the quoted field
     * name is what the ButterKnife error reports. The cast fails if the layout gives that id a
     * different widget class: for example, a TextView at top_left_bt would throw
     * ClassCastException here.
     */
    public static void inject(ButterKnife.Finder finder, final AboutQuSouActivity target, Object source)
    {
        target.topLeftBt = ((Button) finder.findRequiredView(source, R.id.top_left_bt, "field 'topLeftBt'"));
        target.leftArea = ((LinearLayout) finder.findRequiredView(source, R.id.leftArea, "field 'leftArea'"));
        target.topRightBt = ((Button) finder.findRequiredView(source, R.id.top_right_bt, "field 'topRightBt'"));
        target.rightArea = ((LinearLayout) finder.findRequiredView(source, R.id.rightArea, "field 'rightArea'"));
        target.toolbarTitle = ((TextView) finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'"));
        target.centerArea = ((LinearLayout) finder.findRequiredView(source, R.id.centerArea, "field 'centerArea'"));
        target.toolbar = ((Toolbar) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"));
        target.introduceArea = ((RelativeLayout) finder.findRequiredView(source, R.id.about_qusou_introduce_area, "field 'introduceArea'"));
        target.gongxianArea = ((RelativeLayout) finder.findRequiredView(source, R.id.about_qusou_gongxian_area, "field 'gongxianArea'"));
        target.quyiArea = ((RelativeLayout) finder.findRequiredView(source, R.id.about_qusou_quyi_area, "field 'quyiArea'"));
        target.driverArea = ((RelativeLayout) finder.findRequiredView(source, R.id.about_qusou_driver_area, "field 'driverArea'"));
        target.chengkeArea = ((RelativeLayout) finder.findRequiredView(source, R.id.about_qusou_chengke_area, "field 'chengkeArea'"));
        target.questionArea = ((RelativeLayout) finder.findRequiredView(source, R.id.about_qusou_question_area, "field 'questionArea'"));
        target.websiteArea = ((RelativeLayout) finder.findRequiredView(source, R.id.about_qusou_website_area, "field 'websiteArea'"));
        target.connectUsArea = ((RelativeLayout) finder.findRequiredView(source, R.id.about_qusou_connectus_area, "field 'connectUsArea'"));
        target.weixinArea = ((RelativeLayout) finder.findRequiredView(source, R.id.about_qusou_weixin_area, "field 'weixinArea'"));
    }

    /**
     * Only the references held by the activity are dropped. The views themselves are not touched,
     * so this just stops target from pointing at widgets of a layout it no longer uses.
     */
    public static void reset(AboutQuSouActivity target)
    {
        target.topLeftBt = null;
        target.leftArea = null;
        target.topRightBt = null;
        target.rightArea = null;
        target.toolbarTitle = null;
        target.centerArea = null;
        target.toolbar = null;
        target.introduceArea = null;
        target.gongxianArea = null;
        target.quyiArea = null;
        target.driverArea = null;
        target.chengkeArea = null;
        target.questionArea = null;
        target.websiteArea = null;
        target.connectUsArea = null;
        target.weixinArea = null;
    }
}
