package com.vallelia.veryfitpro;

public final class R {

    public static final class styleable {
        /* Attributes that can be used with a ItemLableValue. */
        public static final int ItemLableValue_lable_text = 9;
        public static final int ItemLableValue_left_drawable = 10;
        public static final int ItemLableValue_left_drawable_color = 11;
        public static final int ItemLableValue_mvalueTextSize = 12;
        public static final int ItemLableValue_opened = 13;
        public static final int ItemLableValue_right_arrow = 14;
        public static final int ItemLableValue_secondary_value_text = 15;
        public static final int ItemLableValue_target_activty = 16;
        public static final int ItemLableValue_top_line_color = 17;
        public static final int ItemLableValue_top_line_width = 18;
        public static final int ItemLableValue_valueTextColor = 19;
        public static final int ItemLableValue_value_text = 20;

        /* Attributes that can be used with a LogoTextView. */
        public static final int LogoTextView_logon_textview_text = 0;
        public static final int LogoTextView_logon_textview_textColor = 1;
        public static final int LogoTextView_logon_textview_textSize = 2;

        /* Attributes that can be used with a MediumTextType. */
        public static final int MediumTextType_bold = 0;

        /* Attributes that can be used with a ModeSelectTextView. */
        public static final int ModeSelectTextView_android_padding = 2;
        public static final int ModeSelectTextView_android_text = 3;
        public static final int ModeSelectTextView_android_textColor = 1;
        public static final int ModeSelectTextView_android_textSize = 0;

        /* Attributes that can be used with a MyCustomItemLableValue. */
        public static final int MyCustomItemLableValue_label_item = 0;
        public static final int MyCustomItemLableValue_label_item_color = 1;
        public static final int MyCustomItemLableValue_label_line_color = 2;
        public static final int MyCustomItemLableValue_label_right = 3;
        public static final int MyCustomItemLableValue_label_value = 4;
        public static final int MyCustomItemLableValue_label_value_color = 5;

        /* Attributes that can be used with a MyEditText. */
        public static final int MyEditText_ed_btnVisiblity = 0;
        public static final int MyEditText_ed_hint = 1;
        public static final int MyEditText_ed_inputType = 2;
        public static final int MyEditText_ed_leftImage = 3;
        public static final int MyEditText_ed_rightBtnText = 4;

        /* Attributes that can be used with a MyItemLableValue. */
        public static final int MyItemLableValue_bottom_line_colorx = 0;
        public static final int MyItemLableValue_has_bottom_linex = 1;
        public static final int MyItemLableValue_has_top_linex = 2;
        public static final int MyItemLableValue_is_toggle_mode = 3;
        public static final int MyItemLableValue_iv_left = 4;
        public static final int MyItemLableValue_iv_right = 5;
        public static final int MyItemLableValue_jump_target_activty = 6;
        public static final int MyItemLableValue_label_text = 7;
        public static final int MyItemLableValue_label_text_color = 8;
        public static final int MyItemLableValue_top_line_colorx = 9;

        /* Attributes that can be used with a MyItemTextView. */
        public static final int MyItemTextView_bottom_line_colorz = 0;
        public static final int MyItemTextView_has_bottom_linez = 1;
        public static final int MyItemTextView_has_top_linez = 2;
        public static final int MyItemTextView_label_text_colorz = 3;
        public static final int MyItemTextView_label_textz = 4;
        public static final int MyItemTextView_top_line_colorz = 5;

        /* Attributes that can be used with a MyWalkingChart. */
        public static final int MyWalkingChart_my_walking_chart_bigTextSize = 0;
        public static final int MyWalkingChart_my_walking_chart_normalTextSize = 1;
        public static final int MyWalkingChart_my_walking_chart_textColor = 2;

        /* Attributes that can be used with a PathSportView. */
        public static final int PathSportView_path_sport_view_unitTextColor = 0;
        public static final int PathSportView_path_sport_view_valueTextColor = 1;

        /* Attributes that can be used with a PointLine. */
        public static final int PointLine_dataColor = 0;
        public static final int PointLine_dataTextSize = 1;
        public static final int PointLine_gotoTheDayColor = 2;
        public static final int PointLine_gotoTheDayTextSize = 3;
        public static final int PointLine_pointColor = 4;
        public static final int PointLine_pointTextSize = 5;

        /* Attributes that can be used with a PullToRefresh. */
        public static final int PullToRefresh_ptrAdapterViewBackground = 0;
        public static final int PullToRefresh_ptrAnimationStyle = 1;
        public static final int PullToRefresh_ptrDrawable = 2;
        public static final int PullToRefresh_ptrDrawableBottom = 3;
        public static final int PullToRefresh_ptrDrawableEnd = 4;
        public static final int PullToRefresh_ptrDrawableStart = 5;
        public static final int PullToRefresh_ptrDrawableTop = 6;
        public static final int PullToRefresh_ptrHeaderBackground = 7;
        public static final int PullToRefresh_ptrHeaderSubTextColor = 8;
        public static final int PullToRefresh_ptrHeaderTextAppearance = 9;
        public static final int PullToRefresh_ptrHeaderTextColor = 10;
        public static final int PullToRefresh_ptrListViewExtrasEnabled = 11;
        public static final int PullToRefresh_ptrMode = 12;
        public static final int PullToRefresh_ptrOverScroll = 13;
        public static final int PullToRefresh_ptrRefreshableViewBackground = 14;
        public static final int PullToRefresh_ptrRotateDrawableWhilePulling = 15;
        public static final int PullToRefresh_ptrScrollingWhileRefreshingEnabled = 16;
        public static final int PullToRefresh_ptrShowIndicator = 17;
        public static final int PullToRefresh_ptrSubHeaderTextAppearance = 18;

        /* Attributes that can be used with a RoundProgressBar. */
        public static final int RoundProgressBar_max = 0;
        public static final int RoundProgressBar_middletextSize = 1;
        public static final int RoundProgressBar_paddingRight = 2;
        public static final int RoundProgressBar_paddingleft = 3;
        public static final int RoundProgressBar_roundColor = 4;
        public static final int RoundProgressBar_roundProgressColor = 5;
        public static final int RoundProgressBar_roundWidth = 6;
        public static final int RoundProgressBar_style = 7;
        public static final int RoundProgressBar_textColor = 8;
        public static final int RoundProgressBar_textIsDisplayable = 9;

        /* Attributes that can be used with a RoundRateView. */
        public static final int RoundRateView_rrv_aboveTextColor = 0;
        public static final int RoundRateView_rrv_aboveTextSize = 1;
        public static final int RoundRateView_rrv_belowTextColor = 2;
        public static final int RoundRateView_rrv_belowTextSize = 3;
        public static final int RoundRateView_rrv_circleWidth = 4;
        public static final int RoundRateView_rrv_intervalAngle = 5;
        public static final int RoundRateView_rrv_intervalColor = 6;
        public static final int RoundRateView_rrv_isShowText = 7;

        /* Attributes that can be used with a RulerView. */
        public static final int RulerView_arrowLineColor = 0;
        public static final int RulerView_currentLineShow = 1;
        public static final int RulerView_halfScreenLines = 2;
        public static final int RulerView_isScroll = 3;
        public static final int RulerView_maxData = 4;
        public static final int RulerView_minData = 5;
        public static final int RulerView_scaleLineColor = 6;
        public static final int RulerView_stepData = 7;
        public static final int RulerView_stepLineNum = 8;
        public static final int RulerView_title = 9;
        public static final int RulerView_titleDataColor = 10;
        public static final int RulerView_titleTextColor = 11;
        public static final int RulerView_unit = 12;
        public static final int RulerView_unitBig = 13;

        /* Attributes that can be used with a RunBottomView. */
        public static final int RunBottomView_run_bottom_view_data = 0;
        public static final int RunBottomView_run_bottom_view_dataTextSize = 1;
        public static final int RunBottomView_run_bottom_view_data_color = 2;
        public static final int RunBottomView_run_bottom_view_drawable = 3;
        public static final int RunBottomView_run_bottom_view_isCurrentLine = 4;
        public static final int RunBottomView_run_bottom_view_unit = 5;
        public static final int RunBottomView_run_bottom_view_unitTextSize = 6;
        public static final int RunBottomView_run_bottom_view_unit_color = 7;

        /* Attributes that can be used with a RunProgressView. */
        public static final int RunProgressView_run_progress_view_data = 0;
        public static final int RunProgressView_run_progress_view_dataColor = 1;
        public static final int RunProgressView_run_progress_view_dataTextSize = 2;
        public static final int RunProgressView_run_progress_view_progressBgColor = 3;
        public static final int RunProgressView_run_progress_view_progressColor = 4;
        public static final int RunProgressView_run_progress_view_unit = 5;
        public static final int RunProgressView_run_progress_view_unitColor = 6;
        public static final int RunProgressView_run_progress_view_unitTextSize = 7;

        /* Attributes that can be used with a RunTargetView. */
        public static final int RunTargetView_run_target_view_bgColor = 0;
        public static final int RunTargetView_run_target_view_valueColor = 1;

        /* Attributes that can be used with a SleepAnalyzeProgressBar. */
        public static final int SleepAnalyzeProgressBar_sleep_analyze_background_color = 0;
        public static final int SleepAnalyzeProgressBar_sleep_analyze_background_radius = 1;
        public static final int SleepAnalyzeProgressBar_sleep_analyze_bar_progress = 2;
        public static final int SleepAnalyzeProgressBar_sleep_analyze_bar_value_max = 3;
        public static final int SleepAnalyzeProgressBar_sleep_analyze_bar_value_min = 4;
        public static final int SleepAnalyzeProgressBar_sleep_analyze_indicator_drawable = 5;
        public static final int SleepAnalyzeProgressBar_sleep_analyze_indicator_enable = 6;
        public static final int SleepAnalyzeProgressBar_sleep_analyze_indicator_progress = 7;
        public static final int SleepAnalyzeProgressBar_sleep_analyze_indicator_progress_distance = 8;
        public static final int SleepAnalyzeProgressBar_sleep_analyze_progress_color = 9;
        public static final int SleepAnalyzeProgressBar_sleep_analyze_progress_max = 10;
        public static final int SleepAnalyzeProgressBar_sleep_analyze_progress_radius = 11;
        public static final int SleepAnalyzeProgressBar_sleep_analyze_progress_width_percent = 12;

        /* Attributes that can be used with a SleepBarChart. */
        public static final int SleepBarChart_android_textColor = 0;
        public static final int SleepBarChart_awake = 1;
        public static final int SleepBarChart_deepSleep = 2;
        public static final int SleepBarChart_drawBottomTitle = 3;
        public static final int SleepBarChart_lightSleep = 4;
        public static final int SleepBarChart_timeTextSize = 5;
        public static final int SleepBarChart_tittleTextSize = 6;
        public static final int SleepBarChart_xLabelTextSize = 7;

        /* Attributes that can be used with a SleepPieView. */
        public static final int SleepPieView_bgColor = 0;

        /* Attributes that can be used with a SleepTotalTimeView. */
        public static final int SleepTotalTimeView_sleep_total_time_view_awakSleepColor = 0;
        public static final int SleepTotalTimeView_sleep_total_time_view_cardioPulmonaryExerciseColor = 1;
        public static final int SleepTotalTimeView_sleep_total_time_view_dataColor = 2;
        public static final int SleepTotalTimeView_sleep_total_time_view_dataTitleColor = 3;
        public static final int SleepTotalTimeView_sleep_total_time_view_deepSleepColor = 4;
        public static final int SleepTotalTimeView_sleep_total_time_view_fatBurningColor = 5;
        public static final int SleepTotalTimeView_sleep_total_time_view_heartRateBgColor = 6;
        public static final int SleepTotalTimeView_sleep_total_time_view_lessSleepColor = 7;
        public static final int SleepTotalTimeView_sleep_total_time_view_peakExerciseColor = 8;
        public static final int SleepTotalTimeView_sleep_total_time_view_sleepBgColor = 9;
        public static final int SleepTotalTimeView_sleep_total_time_view_textSize = 10;
        public static final int SleepTotalTimeView_sleep_total_time_view_totalTitleColor = 11;
        public static final int SleepTotalTimeView_sleep_total_time_view_typefaceColor = 12;
        public static final int SleepTotalTimeView_sleep_total_time_view_unitColor = 13;

        /* Attributes that can be used with a SlideUnLockView. */
        public static final int SlideUnLockView_slide_unlock_view_slide = 0;
        public static final int SlideUnLockView_slide_unlock_view_slide_bg = 1;
        public static final int SlideUnLockView_slide_unlock_view_slide_under_bg = 2;
        public static final int SlideUnLockView_slide_unlock_view_text = 3;
        public static final int SlideUnLockView_slide_unlock_view_textGradientColor = 4;
        public static final int SlideUnLockView_slide_unlock_view_textNormalColor = 5;
        public static final int SlideUnLockView_slide_unlock_view_textSize = 6;

        /* Attributes that can be used with a SlidingTabLayout. */
        public static final int SlidingTabLayout_tl_divider_color = 0;
        public static final int SlidingTabLayout_tl_divider_padding = 1;
        public static final int SlidingTabLayout_tl_divider_width = 2;
        public static final int SlidingTabLayout_tl_indicator_color = 3;
        public static final int SlidingTabLayout_tl_indicator_corner_radius = 4;
        public static final int SlidingTabLayout_tl_indicator_gravity = 5;
        public static final int SlidingTabLayout_tl_indicator_height = 6;
        public static final int SlidingTabLayout_tl_indicator_margin_bottom = 7;
        public static final int SlidingTabLayout_tl_indicator_margin_left = 8;
        public static final int SlidingTabLayout_tl_indicator_margin_right = 9;
        public static final int SlidingTabLayout_tl_indicator_margin_top = 10;
        public static final int SlidingTabLayout_tl_indicator_style = 11;
        public static final int SlidingTabLayout_tl_indicator_width = 12;
        public static final int SlidingTabLayout_tl_indicator_width_equal_title = 13;
        public static final int SlidingTabLayout_tl_tab_padding = 14;
        public static final int SlidingTabLayout_tl_tab_space_equal = 15;
        public static final int SlidingTabLayout_tl_tab_width = 16;
        public static final int SlidingTabLayout_tl_textAllCaps = 17;
        public static final int SlidingTabLayout_tl_textBold = 18;
        public static final int SlidingTabLayout_tl_textSelectColor = 19;
        public static final int SlidingTabLayout_tl_textUnselectColor = 20;
        public static final int SlidingTabLayout_tl_textsize = 21;
        public static final int SlidingTabLayout_tl_txt_gravity = 22;
        public static final int SlidingTabLayout_tl_underline_color = 23;
        public static final int SlidingTabLayout_tl_underline_gravity = 24;
        public static final int SlidingTabLayout_tl_underline_height = 25;

        /* Attributes that can be used with a SportBarChart. */
        public static final int SportBarChart_android_textSize = 0;
        public static final int SportBarChart_android_textColor = 1;
        public static final int SportBarChart_barColor = 2;
        public static final int SportBarChart_drawable = 3;

        /* Attributes that can be used with a SportPieView. */
        public static final int SportPieView_bgColor = 0;
        public static final int SportPieView_bgTextSize = 1;
        public static final int SportPieView_pieColor = 2;

        /* Attributes that can be used with a SportTextView. */
        public static final int SportTextView_mytext_view_bg_drawable = 0;
        public static final int SportTextView_mytext_view_textColor = 1;

        /* Attributes that can be used with a SportTypeHrChartView. */
        public static final int SportTypeHrChartView_sport_type_hr_chart_bgColor = 0;
        public static final int SportTypeHrChartView_sport_type_hr_chart_hrColor = 1;
        public static final int SportTypeHrChartView_sport_type_hr_chart_hrSize = 2;
        public static final int SportTypeHrChartView_sport_type_hr_chart_textColor = 3;
        public static final int SportTypeHrChartView_sport_type_hr_chart_textSize = 4;
        public static final int SportTypeHrChartView_sport_type_hr_chart_timeColor = 5;
        public static final int SportTypeHrChartView_sport_type_hr_chart_timeSize = 6;

        /* Attributes that can be used with a SportView. */
        public static final int SportView_sv_image = 0;
        public static final int SportView_sv_title = 1;
        public static final int SportView_sv_value = 2;

        /* Attributes that can be used with a SwipeItemLayout. */
        public static final int SwipeItemLayout_layout_itemType = 0;

        /* Attributes that can be used with a TextSelectView. */
        public static final int TextSelectView_tsSelectTextColor = 0;
        public static final int TextSelectView_tsTextCenter = 1;
        public static final int TextSelectView_tsTextColor = 2;
        public static final int TextSelectView_tsTextLeft = 3;
        public static final int TextSelectView_tsTextRight = 4;
        public static final int TextSelectView_tsTextSize = 5;

        /* Attributes that can be used with a TimeAxisSleepItemView. */
        public static final int TimeAxisSleepItemView_time_axis_sleep_item_view_textColor = 0;
        public static final int TimeAxisSleepItemView_time_axis_sleep_item_view_textSize = 1;

        /* Attributes that can be used with a TimeAxisSleepRectView. */
        public static final int TimeAxisSleepRectView_time_axis_sleep_rect_view_awakColor = 0;
        public static final int TimeAxisSleepRectView_time_axis_sleep_rect_view_awakSleepData = 1;
        public static final int TimeAxisSleepRectView_time_axis_sleep_rect_view_bedDrawable = 2;
        public static final int TimeAxisSleepRectView_time_axis_sleep_rect_view_bedQuatilyDrawable = 3;
        public static final int TimeAxisSleepRectView_time_axis_sleep_rect_view_bedTitle = 4;
        public static final int TimeAxisSleepRectView_time_axis_sleep_rect_view_dataColor = 5;
        public static final int TimeAxisSleepRectView_time_axis_sleep_rect_view_dataSize = 6;
        public static final int TimeAxisSleepRectView_time_axis_sleep_rect_view_deepColor = 7;
        public static final int TimeAxisSleepRectView_time_axis_sleep_rect_view_deepSleepData = 8;
        public static final int TimeAxisSleepRectView_time_axis_sleep_rect_view_lessColor = 9;
        public static final int TimeAxisSleepRectView_time_axis_sleep_rect_view_lessDrawable = 10;
        public static final int TimeAxisSleepRectView_time_axis_sleep_rect_view_lessSleepData = 11;
        public static final int TimeAxisSleepRectView_time_axis_sleep_rect_view_sleepTimeDrawable = 12;
        public static final int TimeAxisSleepRectView_time_axis_sleep_rect_view_sleepTimeTitle = 13;
        public static final int TimeAxisSleepRectView_time_axis_sleep_rect_view_titleColor = 14;
        public static final int TimeAxisSleepRectView_time_axis_sleep_rect_view_titleSize = 15;

        /* Attributes that can be used with a TimeAxisSleepView. */
        public static final int TimeAxisSleepView_time_axis_sleep_view_awakColor = 0;
        public static final int TimeAxisSleepView_time_axis_sleep_view_bgColor = 1;
        public static final int TimeAxisSleepView_time_axis_sleep_view_deepColor = 2;
        public static final int TimeAxisSleepView_time_axis_sleep_view_lessColor = 3;
        public static final int TimeAxisSleepView_time_axis_sleep_view_lineColor = 4;
        public static final int TimeAxisSleepView_time_axis_sleep_view_textColor = 5;
        public static final int TimeAxisSleepView_time_axis_sleep_view_textSize = 6;

        /* Attributes that can be used with a TimeAxisSportDataView. */
        public static final int TimeAxisSportDataView_time_axis_sport_data_view_dataColor = 0;
        public static final int TimeAxisSportDataView_time_axis_sport_data_view_dataSise = 1;
        public static final int TimeAxisSportDataView_time_axis_sport_data_view_unitColor = 2;
        public static final int TimeAxisSportDataView_time_axis_sport_data_view_unitSise = 3;

        /* Attributes that can be used with a TimeAxisSportHeartRateView. */
        public static final int TimeAxisSportHeartRateView_time_axis_sport_heartrate_view_bgColor = 0;
        public static final int TimeAxisSportHeartRateView_time_axis_sport_heartrate_view_bitmap = 1;
        public static final int TimeAxisSportHeartRateView_time_axis_sport_heartrate_view_headTime = 2;
        public static final int TimeAxisSportHeartRateView_time_axis_sport_heartrate_view_lineColor = 3;
        public static final int TimeAxisSportHeartRateView_time_axis_sport_heartrate_view_tailTime = 4;
        public static final int TimeAxisSportHeartRateView_time_axis_sport_heartrate_view_timeColor = 5;
        public static final int TimeAxisSportHeartRateView_time_axis_sport_heartrate_view_timeSize = 6;
        public static final int TimeAxisSportHeartRateView_time_axis_sport_heartrate_view_titleColor = 7;
        public static final int TimeAxisSportHeartRateView_time_axis_sport_heartrate_view_titleSize = 8;
        public static final int TimeAxisSportHeartRateView_time_axis_sport_heartrate_view_titleText = 9;

        /* Attributes that can be used with a TimeAxisSportMapView. */
        public static final int TimeAxisSportMapView_time_axis_sport_map_view_bigBitmap = 0;
        public static final int TimeAxisSportMapView_time_axis_sport_map_view_smallBitmap = 1;

        /* Attributes that can be used with a TimeAxisSportRectView. */
        public static final int TimeAxisSportRectView_time_axis_sport_rect_view_cardioColor = 0;
        public static final int TimeAxisSportRectView_time_axis_sport_rect_view_dataSize = 1;
        public static final int TimeAxisSportRectView_time_axis_sport_rect_view_fatColor = 2;
        public static final int TimeAxisSportRectView_time_axis_sport_rect_view_peakColor = 3;
        public static final int TimeAxisSportRectView_time_axis_sport_rect_view_textColor = 4;
        public static final int TimeAxisSportRectView_time_axis_sport_rect_view_textSize = 5;
        public static final int TimeAxisSportRectView_time_axis_sport_rect_view_unitSize = 6;
        public static final int TimeAxisSportRectView_time_axis_sport_rect_view_valueColor = 7;

        /* Attributes that can be used with a TimeAxisWeightView. */
        public static final int TimeAxisWeightView_timeaxis_weight_view_bigTextSize = 0;
        public static final int TimeAxisWeightView_timeaxis_weight_view_normalTextSize = 1;
        public static final int TimeAxisWeightView_timeaxis_weight_view_textColor = 2;

        /* Attributes that can be used with a TimeAxis. */
        public static final int TimeAxis_time_dynimic_dimen = 0;
        public static final int TimeAxis_time_line_color = 1;
        public static final int TimeAxis_time_line_width = 2;
        public static final int TimeAxis_time_margin_side = 3;
        public static final int TimeAxis_time_point_color = 4;
        public static final int TimeAxis_time_point_size = 5;
        public static final int TimeAxis_time_src = 6;

        /* Attributes that can be used with a TimeLineSleepChart. */
        public static final int TimeLineSleepChart_my_sleep_chart_awakColor = 0;
        public static final int TimeLineSleepChart_my_sleep_chart_bigTextSize = 1;
        public static final int TimeLineSleepChart_my_sleep_chart_deepColor = 2;
        public static final int TimeLineSleepChart_my_sleep_chart_lessColor = 3;
        public static final int TimeLineSleepChart_my_sleep_chart_normalTextSize = 4;
        public static final int TimeLineSleepChart_my_sleep_chart_smallTextSize = 5;
        public static final int TimeLineSleepChart_my_sleep_chart_textColor = 6;

        /* Attributes that can be used with a UnlockView. */
        public static final int UnlockView_unlock_view_ring_color = 0;
        public static final int UnlockView_unlock_view_ring_width = 1;
        public static final int UnlockView_unlock_view_unlock_image = 2;

        /* Attributes that can be used with a ValueStateTextView. */
        public static final int ValueStateTextView_checkBackground = 0;

        /* Attributes that can be used with a WheelView. */
        public static final int WheelView_android_textSize = 0;
        public static final int WheelView_android_background = 1;
        public static final int WheelView_cyclic = 2;
        public static final int WheelView_divider = 3;
        public static final int WheelView_isShowLine = 4;
        public static final int WheelView_is_add_zero = 5;
        public static final int WheelView_item_text_color = 6;
        public static final int WheelView_lineSpace = 7;
        public static final int WheelView_valueTextColor = 8;
        public static final int WheelView_visibleItems = 9;

        /* Attributes that can be used with a chartView. */
        public static final int chartView_bgcolor = 0;
        public static final int chartView_interval = 1;
    }
}
