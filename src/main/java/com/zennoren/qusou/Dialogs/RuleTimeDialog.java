/*
 * A dialog in which the user builds a recurrence rule. The user picks a period from the spinner
 * (daily, weekly, monthly or yearly) and types a positive interval; for weekly and monthly rules
 * they also tick weekdays or month days, and for monthly the last-day toggle. Each change calls
 * buildAndSubmitRule, which fills the shared rrule with the interval, an IceCube rule-type string
 * and any day lists, then sends it through LineService.reMakeRRule. The returned text is stored in
 * ruleValue and shown in detail. Confirm checks the day lists and the summary, then posts both as
 * a sticky RefreshEvent. onCreate must run first because it creates rrule, the API client, the
 * adapters and the day and weekday lists.
 */
package com.zennoren.qusou.Dialogs;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.google.gson.Gson;
import com.zennoren.qusou.Adapter.DayAdapter;
import com.zennoren.qusou.Adapter.WeekAdapter;
import com.zennoren.qusou.App.AppConfig;
import com.zennoren.qusou.Events.RefreshEvent;
import com.zennoren.qusou.Model.DayModel;
import com.zennoren.qusou.Model.Rrule;
import com.zennoren.qusou.Model.WeekModel;
import com.zennoren.qusou.R;
import com.zennoren.qusou.Service.LineService;
import com.zennoren.qusou.Service.MyCallback;
import com.zennoren.qusou.Utils.Utils;
import com.zennoren.tuolsframework.MyDialog.MyDialog;
import com.zennoren.tuolsframework.myAdapter.MyAbsAdapter;
import com.zennoren.tuolsframework.myRetrofit.Zennoren;
import com.zennoren.tuolsframework.ui.ToastUtil;

import de.greenrobot.event.EventBus;
import retrofit.Response;

import java.util.ArrayList;
import java.util.List;

/**
 * The view fields below are filled by ButterKnife.inject in onCreate and are null before that.
 */
public class RuleTimeDialog extends MyDialog {

    @InjectView(R.id.dingqi_text)
    TextView dingqiText;
    @InjectView(R.id.my_spanny)
    Spinner mySpanny;
    @InjectView(R.id.number_input)
    EditText numberInput;
    @InjectView(R.id.type)
    TextView type;
    @InjectView(R.id.day_grid)
    GridView dayGrid;
    @InjectView(R.id.week_grid)
    GridView weekGrid;
    @InjectView(R.id.last_day)
    TextView lastDay;
    @InjectView(R.id.grid_view_area)
    RelativeLayout gridViewArea;
    @InjectView(R.id.detail)
    TextView detail;
    @InjectView(R.id.cancel)
    Button cancel;
    @InjectView(R.id.sure)
    Button sure;

    /**
     * The spinner position of each option becomes periodType, so this order must match the cases 0
     * to 3 in onItemSelected and in buildAndSubmitRule.
     */
    private String[] periodOptions = {"每天重复", "每周重复", "每月重复", "每年重复"};

    /**
     * These same lists are handed to the day and week adapters. buildAndSubmitRule reads each
     * model's isSelected flag from them, and the clear methods reset those flags.
     */
    List<DayModel> days = new ArrayList<>();
    List<WeekModel> weeks = new ArrayList<>();

    /**
     * Any value outside 0 to 3 falls to the daily default in both switches.
     */
    int periodType = 0; // 默认是每天

    private Context context;
    private LineService lineService;
    private Zennoren apiClient;
    private DayAdapter dayAdapter;
    private WeekAdapter weekAdapter;
    /**
     * This is the working rule. Each build mutates it in place, a successful fetch assigns back
     * the object that was sent, and confirm replaces it with a Gson copy.
     */
    Rrule rrule;
    /**
     * Holds the summary text from the server. A null or empty value makes confirm show a prompt
     * instead of posting.
     */
    String ruleValue;

    public RuleTimeDialog(Context context) {
        super(context);
        // The context is kept for the API client, the request callback and the toasts in
        // buildAndSubmitRule.
        this.context = context;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.inject, because injection looks the views up
        // in it.
        setContentView(R.layout.dialog_rule_time);
        ButterKnife.inject(this);
        rrule = new Rrule();
        // fetchRRuleDescription sends every summary request through the lineService created from
        // this client.
        apiClient = new Zennoren.Builder()
                .setBaseUrl(AppConfig.getBaseApi())
                .setContext(context)
                .build();
        lineService = apiClient.createApi(LineService.class);

        ArrayAdapter adapter = new ArrayAdapter<>(getContext(), R.layout.support_simple_spinner_dropdown_item, R.id.text, periodOptions);
        mySpanny.setAdapter(adapter);
        mySpanny.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                Spinner spinner = (Spinner) parent;
                // A period change drops all earlier weekday, month-day and last-day picks, so
                // coming back to a period starts with nothing ticked.
                clearWeekSelection();
                clearDaySelection();
                lastDay.setSelected(false);
                periodType = position;
                spinner.setSelection(position);
                // Daily and yearly hide the grid area. Weekly shows only the weekday grid. Monthly
                // shows the day grid and the last-day toggle.
                switch (position) {
                    case 0:
                        gridViewArea.setVisibility(View.GONE);
                        type.setText("天");
                        break;
                    case 1:
                        gridViewArea.setVisibility(View.VISIBLE);
                        weekGrid.setVisibility(View.VISIBLE);
                        dayGrid.setVisibility(View.GONE);
                        lastDay.setVisibility(View.GONE);
                        type.setText("周");
                        break;
                    case 2:
                        gridViewArea.setVisibility(View.VISIBLE);
                        weekGrid.setVisibility(View.GONE);
                        dayGrid.setVisibility(View.VISIBLE);
                        lastDay.setVisibility(View.VISIBLE);
                        type.setText("月");
                        break;
                    case 3:
                        gridViewArea.setVisibility(View.GONE);
                        type.setText("年");
                        break;
                    default:
                        gridViewArea.setVisibility(View.GONE);
                        type.setText("天");
                        break;
                }
                // needVerify is false, so a weekly or monthly rule with nothing ticked is still
                // built, with an empty day list.
                buildAndSubmitRule(false);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                // This resets only the spinner and the visible views; periodType and rrule are
                // left as they were.
                Spinner spinner = (Spinner) parent;
                spinner.setSelection(0);
                gridViewArea.setVisibility(View.GONE);
                type.setText("天");
            }
        });
        // Builds 31 models numbered 1 to 31, so grid position p stands for day p+1.
        for (int i = 1; i <= 31; i++) {
            DayModel model = new DayModel();
            model.setIsSelected(false);
            model.setDay(i);
            days.add(model);
        }

        dayAdapter = new DayAdapter(getContext(), days);
        dayGrid.setAdapter(dayAdapter);

        // Seven weekdays are added, Monday first. buildAndSubmitRule maps them to numbers by this
        // exact label text, so the labels here and in its switch must match.
        WeekModel monday = new WeekModel();
        monday.setWeek("周一");
        monday.setIsSelected(false);
        weeks.add(monday);
        WeekModel tuesday = new WeekModel();
        tuesday.setWeek("周二");
        tuesday.setIsSelected(false);
        weeks.add(tuesday);
        WeekModel wendsday = new WeekModel();
        wendsday.setWeek("周三");
        wendsday.setIsSelected(false);
        weeks.add(wendsday);
        WeekModel thursday = new WeekModel();
        thursday.setWeek("周四");
        thursday.setIsSelected(false);
        weeks.add(thursday);
        WeekModel friday = new WeekModel();
        friday.setWeek("周五");
        friday.setIsSelected(false);
        weeks.add(friday);
        WeekModel stauday = new WeekModel();
        stauday.setWeek("周六");
        stauday.setIsSelected(false);
        weeks.add(stauday);
        WeekModel sunday = new WeekModel();
        sunday.setWeek("周日");
        sunday.setIsSelected(false);
        weeks.add(sunday);
        weekAdapter = new WeekAdapter(getContext(), weeks);
        weekGrid.setAdapter(weekAdapter);
        lastDay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toggle state alone records the last-day choice; the monthly build reads it
                // as -1.
                lastDay.setSelected(!lastDay.isSelected());
                buildAndSubmitRule(false);
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Weekly needs at least one weekday in rrule's validations, monthly needs at least
                // one month day (last day counts), and other types need only a summary. A passing
                // case posts a sticky event, so a subscriber that registers later still receives
                // it.
                if (TextUtils.equals(rrule.getRule_type(), "IceCube::WeeklyRule")) {
                    // Example: with Monday and Friday ticked, validations.day is [1, 5] and the
                    // size check passes.
                    if (rrule.getValidations() != null && rrule.getValidations().getDay().size() > 0) {
                        if (!TextUtils.isEmpty(ruleValue)) {
                            RefreshEvent refreshEvent = new RefreshEvent();
                            refreshEvent.setRefreshType(RefreshEvent.RefreshType.RRULE_VALUE_GET);
                            refreshEvent.setRrule(rrule);
                            refreshEvent.setRruleValue(ruleValue);
                            EventBus.getDefault().postSticky(refreshEvent);
                        } else {
                            ToastUtil.show(getContext(), "请设置定期发布规则!");
                        }
                    } else {
                        ToastUtil.show(getContext(), "请选择具体每周几进行发布");
                    }
                } else if (TextUtils.equals(rrule.getRule_type(), "IceCube::MonthlyRule")) {
                    if (rrule.getValidations() != null && rrule.getValidations().getDay_of_month().size() > 0) {
                        if (!TextUtils.isEmpty(ruleValue)) {
                            RefreshEvent refreshEvent = new RefreshEvent();
                            refreshEvent.setRefreshType(RefreshEvent.RefreshType.RRULE_VALUE_GET);
                            refreshEvent.setRrule(rrule);
                            refreshEvent.setRruleValue(ruleValue);
                            EventBus.getDefault().postSticky(refreshEvent);
                        } else {
                            ToastUtil.show(getContext(), "请设置定期发布规则!");
                        }
                    } else {
                        ToastUtil.show(getContext(), "请选择具体每月第几天进行发布");
                    }
                } else {
                    if (!TextUtils.isEmpty(ruleValue)) {
                        RefreshEvent refreshEvent = new RefreshEvent();
                        refreshEvent.setRefreshType(RefreshEvent.RefreshType.RRULE_VALUE_GET);
                        refreshEvent.setRrule(rrule);
                        refreshEvent.setRruleValue(ruleValue);
                        EventBus.getDefault().postSticky(refreshEvent);
                    } else {
                        ToastUtil.show(getContext(), "请设置定期发布规则!");
                    }
                }
                // Later edits work on a copy, so a posted rule stays as it was confirmed.
                rrule = new Gson().fromJson(new Gson().toJson(rrule), Rrule.class);
                // Dismiss runs on every branch, so the dialog also closes after a prompt when
                // nothing was posted.
                dismiss();
            }
        });
        numberInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty input and zero both get the prompt. Only a positive number rebuilds the
                // rule; until its summary arrives, confirm has no summary to post.
                ruleValue = null;
                if(!TextUtils.isEmpty(s.toString())) {
                    Integer number = Integer.valueOf(Utils.intOrZero(s.toString()));
                    if (number > 0) {
                        buildAndSubmitRule(false);
                    } else {
                        ToastUtil.show(getContext(), "请输入大于0的间隔周期");
                    }
                }else{
                    ToastUtil.show(getContext(), "请输入大于0的间隔周期");
                }
            }
        });
        // Any weekday tap rebuilds the rule from the selection flags as they stand when the
        // adapter reports the click.
        weekAdapter.setiMyItemSelectListener(new MyAbsAdapter.IMyItemSelectListener() {
            @Override
            public void onItemClieck(View view, int pos) {
                WeekModel model = weeks.get(pos);
                buildAndSubmitRule(false);
            }
        });
        // Any month-day tap rebuilds the rule in the same way.
        dayAdapter.setiMyItemSelectListener(new MyAbsAdapter.IMyItemSelectListener() {
            @Override
            public void onItemClieck(View view, int pos) {
                DayModel model = days.get(pos);
                buildAndSubmitRule(false);
            }
        });
    }

    /**
     * @param needVerify 是否验证每周或每月规则
     */
    private void buildAndSubmitRule(boolean needVerify) {
        // Only a positive interval leads to a rule and a request; anything else shows the interval
        // prompt and leaves rrule untouched. The callers here all pass false. With true, a weekly
        // or monthly rule with no days ticked returns before any request, but only after the new
        // interval is already set.
        String intervalText = numberInput.getText().toString();
        int interval = Utils.intOrZero(intervalText);
        if (interval > 0) {
            // A fresh validations object on each build means lists from an earlier period or
            // earlier picks never carry over.
            Rrule.ValidationsEntity validationsEntity = new Rrule.ValidationsEntity();
            rrule.setInterval(interval);
            switch (periodType) {
                case 0: // 每天
                    rrule.setValidations(null);
                    rrule.setRule_type("IceCube::DailyRule");
                    break;
                case 1: // 每周
                    List<Integer> whichDays = new ArrayList<>();
                    for (WeekModel model : weeks) {
                        if (model.isSelected()) {
                            // Monday to Saturday map to 1 to 6 and Sunday maps to 0. The list
                            // order decides the output: Wednesday and Sunday ticked give [3, 0].
                            switch (model.getWeek()) {
                                case "周一":
                                    whichDays.add(1);
                                    break;
                                case "周二":
                                    whichDays.add(2);
                                    break;
                                case "周三":
                                    whichDays.add(3);
                                    break;
                                case "周四":
                                    whichDays.add(4);
                                    break;
                                case "周五":
                                    whichDays.add(5);
                                    break;
                                case "周六":
                                    whichDays.add(6);
                                    break;
                                case "周日":
                                    whichDays.add(0);
                                    break;
                            }
                        }
                    }
                    if (needVerify && whichDays.size() == 0) {
                        ToastUtil.show(context, "请选择具体每周几进行发布");
                        return;
                    }
                    validationsEntity.setDay(whichDays);
                    rrule.setValidations(validationsEntity);
                    rrule.setRule_type("IceCube::WeeklyRule");
                    break;
                case 2: // 每月
                    List<Integer> monthDays = new ArrayList<>();
                    for (DayModel model : days) {
                        if (model.isSelected()) {
                            monthDays.add(model.getDay());
                        }
                    }
                    // The last day is added as -1 after the numbered days, so ticking 1, 15 and
                    // last day gives [1, 15, -1].
                    if (lastDay.isSelected()) {
                        monthDays.add(-1);
                    }
                    if (needVerify && monthDays.size() == 0) {
                        ToastUtil.show(context, "请选择具体每月第几天进行发布");
                        return;
                    }
                    validationsEntity.setDay_of_month(monthDays);
                    rrule.setValidations(validationsEntity);
                    rrule.setRule_type("IceCube::MonthlyRule");
                    break;
                case 3: // 每年
                    rrule.setValidations(null);
                    rrule.setRule_type("IceCube::YearlyRule");
                    break;
                default:// 默认是每天
                    rrule.setValidations(null);
                    rrule.setRule_type("IceCube::DailyRule");
                    break;
            }
            // Every successful build sends a new summary request, even when nothing in the rule
            // changed.
            fetchRRuleDescription(rrule);
        } else {
            ToastUtil.show(getContext(), "请输入大于0的间隔周期");
        }
    }

    /**
     * 获取规则的描述
     */
    private void fetchRRuleDescription(final Rrule rrule) {
        // On success, stores the response body as ruleValue, points the rrule field at the object
        // that was sent, and shows the summary after the 概览 label. Nothing in this class changes
        // ruleValue on any other outcome.
        lineService.reMakeRRule(rrule).enqueue(new MyCallback<String>(context) {
            @Override
            public void onSuccess(Response<String> response) {
                ruleValue = response.body();
                RuleTimeDialog.this.rrule = rrule;
                detail.setText("概览:" + ruleValue);
            }
        });
    }

    final void clearWeekSelection() {
        for (WeekModel weekModel : weeks) {
            weekModel.setIsSelected(false);
        }
        // Redraws the weekday grid so the cleared flags show.
        weekAdapter.notifyDataSetChanged();
    }

    final void clearDaySelection() {
        for (DayModel day : days) {
            day.setIsSelected(false);
        }
        // Redraws the day grid so the cleared flags show.
        dayAdapter.notifyDataSetChanged();
    }
}
