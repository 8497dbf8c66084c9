package com.vallelia.veryfitpro;

/**
 * Generated resource-reference class. The nested styleable and xml classes hold resource
 * identifier constants and attribute index arrays.
 */
public final class R {

    public static final class styleable {
        private styleable() {}

        public static final int mainChangeView_mchange_image = 0x00000000;
        public static final int mainChangeView_mchange_title = 0x00000001;

        public static final int myrect_myrect_color = 0x00000000;

        public static final int chartView_linecolor = 0x00000002;
        public static final int chartView_misScroll = 0x00000003;
        public static final int chartView_mispercent = 0x00000004;
        public static final int chartView_xylinecolor = 0x00000005;
        public static final int chartView_xylinewidth = 0x00000006;
        public static final int chartView_xytextcolor = 0x00000007;
        public static final int chartView_xytextsize = 0x00000008;

        public static final int[] BloodpressureRulerView = {
            2130968643, 2130969000, 2130969235, 2130969318, 2130969559,
            2130969583, 2130969826, 2130970035, 2130970037, 2130970323,
            2130970334, 2130970338, 2130970442, 2130970444
        };
        public static final int[] BottomChangeItem = {
            2130969355, 2130969356, 2130969358, 2130969359
        };
        public static final int[] BurningRectView = {
            2130968735, 2130968736, 2130968737, 2130968738, 2130968739,
            2130968740, 2130968741, 2130968742, 2130968743, 2130968744,
            2130968745
        };
        public static final int[] CircleImageView = {
            2130968710, 2130968711
        };
        public static final int[] CirclePageIndicator = {
            16842948, 16842964, 2130968791, 2130969160, 2130969697,
            2130969772, 2130969916, 2130970054, 2130970055
        };
        public static final int[] CountDownProgress = {
            2130968836, 2130968837, 2130969745, 2130970496
        };
        public static final int[] CountDownView = {
            16842901, 16842904, 16843087, 2130968659, 2130969087,
            2130969475, 2130969739, 2130969740, 2130969741, 2130969744
        };
        public static final int[] CropImageView = {
            2130968645, 2130968646, 2130968992, 2130968993, 2130968994,
            2130968995, 2130968996, 2130968997, 2130969162, 2130969233
        };
        public static final int[] CustomGPSView = {
            2130969016, 2130969017, 2130969018, 2130969019, 2130969020,
            2130969021, 2130969022, 2130969023, 2130969024, 2130969025
        };
        public static final int[] CustomHeartPhotoView = {
            2130968830, 2130968831, 2130968832, 2130968833, 2130968834,
            2130968835
        };
        public static final int[] CustomIconAndTextView = {
            2130969026, 2130969027, 2130969028, 2130969029
        };
        public static final int[] CustomProgressBar = {
            2130969002, 2130969228, 2130969229, 2130969671, 2130970250,
            2130970251, 2130970252
        };
        public static final int[] CustomTimeAxisTextView = {
            2130970254, 2130970304, 2130970305
        };
        public static final int[] DailySportBarChart = {
            16842901, 16842904, 2130968576, 2130968577
        };
        public static final int[] DashboardView = {
            2130968638, 2130968704, 2130968839, 2130969252, 2130969253,
            2130969254, 2130969563, 2130969566, 2130969575, 2130969588,
            2130969644, 2130969645, 2130969724, 2130969781, 2130969904,
            2130970007, 2130970052, 2130970053, 2130970120
        };
        public static final int[] DashedLineView = {
            2130969031, 2130969032, 2130969033, 2130969034
        };
        public static final int[] DataShowView = {
            16842904, 2130968701, 2130968789, 2130969319, 2130970333,
            2130970336, 2130970443, 2130970457, 2130970458
        };
        public static final int[] DataView = {
            2130969243, 2130969244, 2130969276, 2130969277, 2130969278,
            2130969279, 2130969280, 2130969281, 2130969930, 2130970030,
            2130970319, 2130970339, 2130970340, 2130970445, 2130970446,
            2130970456, 2130970460, 2130970462
        };
        public static final int[] DetailChart = {
            16842901, 16842904, 2130969231, 2130969312, 2130969476,
            2130969722, 2130969917, 2130970222, 2130970493
        };
        public static final int[] DotView = {
            2130969066
        };
        public static final int[] DrawableStates = {
            2130970022, 2130970023, 2130970027, 2130970028
        };
        public static final int[] FlowLayout = {
            16842927, 2130969163, 2130969164, 2130969165, 2130969166,
            2130969167, 2130969168, 2130969169, 2130969170, 2130969347,
            2130969474
        };
        public static final int[] FreedomHistogramView = {
            2130968793, 2130969321, 2130969674, 2130970490, 2130970491
        };
        public static final int[] HeartBarChart = {
            2130969248, 2130969249, 2130969250
        };
        public static final int[] HeartRateDetailLineView = {
            2130969255, 2130969256, 2130969257
        };
        public static final int[] HomeStepCharterBar = {
            2130970038, 2130970039, 2130970040, 2130970041, 2130970042,
            2130970043, 2130970044, 2130970045, 2130970046, 2130970047,
            2130970048, 2130970049, 2130970050, 2130970051
        };
        public static final int[] HorizonRulerView = {
            2130969003, 2130969827
        };
        public static final int[] ItemLableValue = {
            16842766, 2130968719, 2130968722, 2130969239, 2130969240,
            2130969245, 2130969323, 2130969324, 2130969380, 2130969381,
            2130969465, 2130969466, 2130969647, 2130969684, 2130969789,
            2130969836, 2130970156, 2130970381, 2130970384, 2130970457,
            2130970459
        };
        public static final int[] LogoTextView = {
            2130969499, 2130969500, 2130969501
        };
        public static final int[] MediumTextType = {
            2130968706
        };
        public static final int[] ModeSelectTextView = {
            16842901, 16842904, 16842965, 16843087
        };
        public static final int[] MyCustomItemLableValue = {
            2130969370, 2130969371, 2130969372, 2130969373, 2130969378,
            2130969379
        };
        public static final int[] MyEditText = {
            2130969089, 2130969090, 2130969091, 2130969092, 2130969093
        };
        public static final int[] MyItemLableValue = {
            2130968720, 2130969241, 2130969246, 2130969325, 2130969360,
            2130969361, 2130969362, 2130969374, 2130969375, 2130970382
        };
        public static final int[] MyItemTextView = {
            2130968721, 2130969242, 2130969247, 2130969376, 2130969377,
            2130970383
        };
        public static final int[] MyWalkingChart = {
            2130969655, 2130969656, 2130969657
        };
        public static final int[] PathSportView = {
            2130969708, 2130969709
        };
        public static final int[] PointLine = {
            2130969036, 2130969038, 2130969225, 2130969226, 2130969721, 2130969723
        };
        public static final int[] PullToRefresh = {
            2130969746, 2130969747, 2130969748, 2130969749, 2130969750,
            2130969751, 2130969752, 2130969753, 2130969754, 2130969755,
            2130969756, 2130969757, 2130969758, 2130969759, 2130969760,
            2130969761, 2130969762, 2130969763, 2130969764
        };
        public static final int[] RoundProgressBar = {
            2130969553, 2130969581, 2130969691, 2130969696, 2130969793,
            2130969795, 2130969796, 2130970101, 2130970203, 2130970216
        };
        public static final int[] RoundRateView = {
            2130969797, 2130969798, 2130969799, 2130969800, 2130969801,
            2130969802, 2130969803, 2130969804
        };
        public static final int[] RulerView = {
            2130968642, 2130968999, 2130969234, 2130969317, 2130969558,
            2130969582, 2130969825, 2130970034, 2130970036, 2130970319,
            2130970322, 2130970333, 2130970440, 2130970441
        };
        public static final int[] RunBottomView = {
            2130969805, 2130969806, 2130969807, 2130969808, 2130969809,
            2130969810, 2130969811, 2130969812
        };
        public static final int[] RunProgressView = {
            2130969813, 2130969814, 2130969815, 2130969816, 2130969817,
            2130969818, 2130969819, 2130969820
        };
        public static final int[] RunTargetView = {
            2130969821, 2130969822
        };
        public static final int[] SleepAnalyzeProgressBar = {
            2130969877, 2130969878, 2130969879, 2130969880, 2130969881,
            2130969882, 2130969883, 2130969884, 2130969885, 2130969886,
            2130969887, 2130969888, 2130969889
        };
        public static final int[] SleepBarChart = {
            16842904, 2130968657, 2130969043, 2130969070, 2130969470,
            2130970253, 2130970341, 2130970492
        };
        public static final int[] SleepPieView = {
            2130968701
        };
        public static final int[] SleepTotalTimeView = {
            2130969890, 2130969891, 2130969892, 2130969893, 2130969894,
            2130969895, 2130969896, 2130969897, 2130969898, 2130969899,
            2130969900, 2130969901, 2130969902, 2130969903
        };
        public static final int[] SlideUnLockView = {
            2130969905, 2130969906, 2130969907, 2130969908, 2130969909,
            2130969910, 2130969911
        };
        public static final int[] SlidingTabLayout = {
            2130970342, 2130970343, 2130970344, 2130970348, 2130970349,
            2130970350, 2130970351, 2130970352, 2130970353, 2130970354,
            2130970355, 2130970356, 2130970357, 2130970358, 2130970359,
            2130970360, 2130970361, 2130970362, 2130970363, 2130970364,
            2130970365, 2130970366, 2130970367, 2130970368, 2130970369,
            2130970370
        };
        public static final int[] SportBarChart = {
            16842901, 16842904, 2130968684, 2130969072
        };
        public static final int[] SportPieView = {
            2130968701, 2130968702, 2130969715
        };
        public static final int[] SportTextView = {
            2130969659, 2130969660
        };
        public static final int[] SportTypeHrChartView = {
            2130969923, 2130969924, 2130969925, 2130969926, 2130969927,
            2130969928, 2130969929
        };
        public static final int[] SportView = {
            2130970117, 2130970118, 2130970119
        };
        public static final int[] SwipeItemLayout = {
            2130969455
        };
        public static final int[] TextSelectView = {
            2130970409, 2130970410, 2130970411, 2130970412, 2130970413,
            2130970414
        };
        public static final int[] TimeAxis = {
            2130970306, 2130970307, 2130970308, 2130970309, 2130970310,
            2130970311, 2130970312
        };
        public static final int[] TimeAxisSleepItemView = {
            2130970255, 2130970256
        };
        public static final int[] TimeAxisSleepRectView = {
            2130970257, 2130970258, 2130970259, 2130970260, 2130970261,
            2130970262, 2130970263, 2130970264, 2130970265, 2130970266,
            2130970267, 2130970268, 2130970269, 2130970270, 2130970271,
            2130970272
        };
        public static final int[] TimeAxisSleepView = {
            2130970273, 2130970274, 2130970275, 2130970276, 2130970277,
            2130970278, 2130970279
        };
        public static final int[] TimeAxisSportDataView = {
            2130970280, 2130970281, 2130970282, 2130970283
        };
        public static final int[] TimeAxisSportHeartRateView = {
            2130970284, 2130970285, 2130970286, 2130970287, 2130970288,
            2130970289, 2130970290, 2130970291, 2130970292, 2130970293
        };
        public static final int[] TimeAxisSportMapView = {
            2130970294, 2130970295
        };
        public static final int[] TimeAxisSportRectView = {
            2130970296, 2130970297, 2130970298, 2130970299, 2130970300,
            2130970301, 2130970302, 2130970303
        };
        public static final int[] TimeAxisWeightView = {
            2130970313, 2130970314, 2130970315
        };
        public static final int[] TimeLineSleepChart = {
            2130969648, 2130969649, 2130969650, 2130969651, 2130969652,
            2130969653, 2130969654
        };
        public static final int[] UnlockView = {
            2130970447, 2130970448, 2130970449
        };
        public static final int[] ValueStateTextView = {
            2130968794
        };
        public static final int[] WheelView = {
            16842901, 16842964, 2130969030, 2130969058, 2130969320,
            2130969322, 2130969357, 2130969473, 2130970457, 2130970471
        };
        public static final int[] chartView = {
            2130968703, 2130969311, 2130969478, 2130969590, 2130969591,
            2130970494, 2130970495, 2130970497, 2130970498
        };
        public static final int[] mainChangeView = {
            2130969573, 2130969574
        };
        public static final int[] myrect = {
            2130969658
        };
    }

    public static final class xml {
        private xml() {}

        public static final int filepaths = 2132017152;
        public static final int network_security_config = 2132017154;
    }
}
