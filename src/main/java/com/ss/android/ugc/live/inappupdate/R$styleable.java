/*
 * Holds attribute ID arrays, one per styleable, for reading view and theme attributes with
 * obtainStyledAttributes. The position of an ID in its array is the index used to read that
 * attribute's value from the resulting TypedArray. Arrays declared with a value get it where they
 * are declared. The rest are declared blank and each is filled once in the static block below, as
 * Java requires of a blank static final field. Only static members exist and the constructor is
 * private, so no instance can be created outside the class.
 */
package com.ss.android.ugc.live.inappupdate;

public final class R$styleable {
    /**
     * Twenty-nine IDs in ascending order. Its first two IDs also open ActionMode at indices 0 and
     * 1. The six from 2130968717 to 2130968722 sit at indices 3 to 8 here but at 5 to 10 in
     * Toolbar, so an index only has meaning against the array it came from.
     */
    public static final int[] ActionBar = new int[]{2130968631, 2130968632, 2130968633, 2130968717, 2130968718, 2130968719, 2130968720, 2130968721, 2130968722, 2130968779, 2130968784, 2130968785, 2130968799, 2130968839, 2130968840, 2130968844, 2130968845, 2130968846, 2130968853, 2130968860, 2130968943, 2130968971, 2130968994, 2130968998, 2130968999, 2130969082, 2130969085, 2130969131, 2130969141};
    /**
     * A single ID read at index 0. The same ID is also the first entry of CoordinatorLayout_Layout
     * and of LinearLayoutCompat_Layout.
     */
    public static final int[] ActionBarLayout = new int[]{16842931};
    /**
     * A single ID that also appears at index 3 of ConstraintLayout_Layout.
     */
    public static final int[] ActionMenuItemView = new int[]{16843071};
    /**
     * Empty, so a TypedArray obtained with it holds no values and no index is valid to read.
     */
    public static final int[] ActionMenuView = new int[0];
    /**
     * Six IDs. 2130968839 is read at index 3 here but at index 13 in ActionBar, and 2130969141 at
     * index 5 here against 28 there.
     */
    public static final int[] ActionMode = new int[]{2130968631, 2130968632, 2130968680, 2130968839, 2130969085, 2130969141};
    public static final int[] ActivityChooserView = new int[]{2130968805, 2130968854};
    /**
     * Eight IDs. A value read at index 0 belongs to 16842994, which is also index 1 of both
     * TabItem and ViewStubCompat.
     */
    public static final int[] AlertDialog = new int[]{16842994, 2130968660, 2130968661, 2130968934, 2130968935, 2130968967, 2130969062, 2130969063};
    /**
     * Five IDs. 2130968799 is shared by several styleables at different positions: index 3 here
     * and in NavigationView and FloatingActionButton, index 1 in SnackbarLayout, index 0 in
     * BottomNavigationView and index 12 in ActionBar.
     */
    public static final int[] AppBarLayout = new int[]{16842964, 16843919, 16844096, 2130968799, 2130968806};
    public static final int[] AppBarLayoutStates = new int[]{2130969074, 2130969075};
    public static final int[] AppBarLayout_Layout = new int[]{2130968924, 2130968925};
    public static final int[] AppCompatImageView = new int[]{16843033, 2130969071, 2130969129, 2130969130};
    public static final int[] AppCompatSeekBar = new int[]{16843074, 2130969126, 2130969127, 2130969128};
    /**
     * Seven IDs. Its first ID, 16842804, is also index 0 of AppCompatTextView.
     */
    public static final int[] AppCompatTextHelper = new int[]{16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};
    /**
     * Declared without a value, like every field down to WrapLineFlowLayout; each of these gets
     * its array in the static block, and Java rejects the class if one is left unassigned or
     * assigned twice.
     */
    public static final int[] AppCompatTextView;
    public static final int[] AppCompatTheme;
    public static final int[] ArcProgressView;
    public static final int[] BottomNavigationView;
    public static final int[] BottomSheetBehavior_Layout;
    public static final int[] ButtonBarLayout;
    public static final int[] CircleProgress;
    public static final int[] CircularProgressView;
    public static final int[] CollapsingToolbarLayout;
    public static final int[] CollapsingToolbarLayout_Layout;
    public static final int[] ColorStateListItem;
    public static final int[] CompoundButton;
    public static final int[] ConstraintLayout_Layout;
    public static final int[] ConstraintLayout_placeholder;
    public static final int[] ConstraintSet;
    public static final int[] CoordinatorLayout;
    public static final int[] CoordinatorLayout_Layout;
    public static final int[] DesignTheme;
    public static final int[] DotIndicator;
    public static final int[] DrawerArrowToggle;
    public static final int[] FloatingActionButton;
    public static final int[] FloatingActionButton_Behavior_Layout;
    public static final int[] FontFamily;
    public static final int[] FontFamilyFont;
    public static final int[] ForegroundLinearLayout;
    public static final int[] GifImageView;
    public static final int[] HSImageView;
    public static final int[] LinearConstraintLayout;
    public static final int[] LinearLayoutCompat;
    public static final int[] LinearLayoutCompat_Layout;
    public static final int[] ListPopupWindow;
    public static final int[] LiveHeadView;
    public static final int[] LoadingImageView;
    public static final int[] LottieAnimationView;
    public static final int[] MaxSizeLinearLayout;
    public static final int[] MenuGroup;
    public static final int[] MenuItem;
    public static final int[] MenuView;
    public static final int[] NavigationView;
    public static final int[] PagerSlidingTabStrip;
    public static final int[] PopupWindow;
    public static final int[] PopupWindowBackgroundState;
    public static final int[] RecycleListView;
    public static final int[] RecyclerView;
    public static final int[] SSPagerSlidingTabStrip;
    public static final int[] ScrimInsetsFrameLayout;
    public static final int[] ScrollingViewBehavior_Layout;
    public static final int[] SearchView;
    public static final int[] SignInButton;
    public static final int[] SlidingMenu;
    public static final int[] SnackbarLayout;
    public static final int[] Spinner;
    public static final int[] SwitchBase;
    public static final int[] SwitchCompat;
    public static final int[] TabItem;
    public static final int[] TabLayout;
    public static final int[] TextAppearance;
    public static final int[] TextInputLayout;
    public static final int[] Toolbar;
    public static final int[] VHeadView;
    public static final int[] View;
    public static final int[] ViewBackgroundHelper;
    public static final int[] ViewStubCompat;
    public static final int[] WrapLineFlowLayout;

    static {
        // One local holds each new array before it is stored. Each field still gets its own array
        // object, because every assignment creates a fresh array with new int[].
        int[] attrs = new int[]{16842804, 2130968626, 2130968627, 2130968628, 2130968629, 2130968630, 2130968825, 2130969109};
        AppCompatTextView = attrs;
        attrs = new int[]{16842839, 16842926, 2130968576, 2130968577, 2130968578, 2130968579, 2130968580, 2130968581, 2130968582, 2130968583, 2130968584, 2130968585, 2130968586, 2130968587, 2130968588, 2130968590, 2130968591, 2130968592, 2130968593, 2130968594, 2130968595, 2130968596, 2130968597, 2130968598, 2130968599, 2130968600, 2130968601, 2130968602, 2130968603, 2130968604, 2130968605, 2130968606, 2130968609, 2130968613, 2130968614, 2130968615, 2130968616, 2130968625, 2130968651, 2130968654, 2130968655, 2130968656, 2130968657, 2130968658, 2130968663, 2130968664, 2130968675, 2130968676, 2130968689, 2130968690, 2130968691, 2130968692, 2130968693, 2130968694, 2130968695, 2130968696, 2130968697, 2130968699, 2130968729, 2130968781, 2130968782, 2130968786, 2130968788, 2130968794, 2130968795, 2130968796, 2130968797, 2130968798, 2130968844, 2130968852, 2130968930, 2130968933, 2130968936, 2130968937, 2130968938, 2130968939, 2130968940, 2130968941, 2130968942, 2130968981, 2130968982, 2130968983, 2130968993, 2130968995, 2130969018, 2130969020, 2130969021, 2130969022, 2130969049, 2130969050, 2130969051, 2130969052, 2130969068, 2130969069, 2130969090, 2130969110, 2130969111, 2130969112, 2130969113, 2130969114, 2130969115, 2130969116, 2130969117, 2130969118, 2130969120, 2130969143, 2130969144, 2130969145, 2130969146, 2130969164, 2130969172, 2130969173, 2130969174, 2130969175, 2130969176, 2130969177, 2130969178, 2130969179, 2130969180, 2130969181};
        AppCompatTheme = attrs;
        attrs = new int[]{2130968636, 2130969019, 2130969087};
        ArcProgressView = attrs;
        attrs = new int[]{2130968799, 2130968858, 2130968859, 2130968862, 2130968961};
        BottomNavigationView = attrs;
        attrs = new int[]{2130968641, 2130968643, 2130968644};
        BottomSheetBehavior_Layout = attrs;
        attrs = new int[]{2130968618};
        ButtonBarLayout = attrs;
        attrs = new int[]{2130968686, 2130968687, 2130968688};
        CircleProgress = attrs;
        attrs = new int[]{2130968736, 2130968737, 2130968738, 2130968739, 2130968740, 2130968741, 2130968742, 2130968743, 2130968744, 2130968745, 2130968746};
        CircularProgressView = attrs;
        attrs = new int[]{2130968683, 2130968684, 2130968728, 2130968807, 2130968808, 2130968809, 2130968810, 2130968811, 2130968812, 2130968813, 2130969045, 2130969046, 2130969077, 2130969131, 2130969132, 2130969142};
        CollapsingToolbarLayout = attrs;
        attrs = new int[]{2130968869, 2130968870};
        CollapsingToolbarLayout_Layout = attrs;
        attrs = new int[]{16843173, 16843551, 2130968619};
        ColorStateListItem = attrs;
        attrs = new int[]{16843015, 2130968665, 2130968666};
        CompoundButton = attrs;
        // Shares the run of IDs from 2130968871 to 2130968920, with 2130968912 left out, with
        // ConstraintSet, but at different indices: 2130968871 is index 10 here and index 23 there.
        attrs = new int[]{16842948, 16843039, 16843040, 16843071, 16843072, 2130968638, 2130968639, 2130968674, 2130968713, 2130968714, 2130968871, 2130968872, 2130968873, 2130968874, 2130968875, 2130968876, 2130968877, 2130968878, 2130968879, 2130968880, 2130968881, 2130968882, 2130968883, 2130968884, 2130968885, 2130968886, 2130968887, 2130968888, 2130968889, 2130968890, 2130968891, 2130968892, 2130968893, 2130968894, 2130968895, 2130968896, 2130968897, 2130968898, 2130968899, 2130968900, 2130968901, 2130968902, 2130968903, 2130968904, 2130968905, 2130968906, 2130968907, 2130968908, 2130968909, 2130968910, 2130968911, 2130968913, 2130968914, 2130968915, 2130968916, 2130968917, 2130968918, 2130968919, 2130968920, 2130968923};
        ConstraintLayout_Layout = attrs;
        attrs = new int[]{2130968715, 2130968801};
        ConstraintLayout_placeholder = attrs;
        // Opens with twenty-three IDs before the shared run begins, which is why the shared IDs
        // are shifted thirteen places later than in ConstraintLayout_Layout.
        attrs = new int[]{16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968871, 2130968872, 2130968873, 2130968874, 2130968875, 2130968876, 2130968877, 2130968878, 2130968879, 2130968880, 2130968881, 2130968882, 2130968883, 2130968884, 2130968885, 2130968886, 2130968887, 2130968888, 2130968889, 2130968890, 2130968891, 2130968892, 2130968893, 2130968894, 2130968895, 2130968896, 2130968897, 2130968898, 2130968899, 2130968900, 2130968901, 2130968902, 2130968903, 2130968904, 2130968905, 2130968906, 2130968907, 2130968908, 2130968909, 2130968910, 2130968911, 2130968913, 2130968914, 2130968915, 2130968916, 2130968917, 2130968918, 2130968919, 2130968920};
        ConstraintSet = attrs;
        attrs = new int[]{2130968863, 2130969076};
        CoordinatorLayout = attrs;
        // Holds 2130968912 at index 4, the one ID in the shared run that both constraint arrays
        // skip.
        attrs = new int[]{16842931, 2130968866, 2130968867, 2130968868, 2130968912, 2130968921, 2130968922};
        CoordinatorLayout_Layout = attrs;
        attrs = new int[]{2130968652, 2130968653, 2130969119};
        DesignTheme = attrs;
        attrs = new int[]{2130968783, 2130968790, 2130969054, 2130969065, 2130969155};
        DotIndicator = attrs;
        attrs = new int[]{2130968621, 2130968622, 2130968637, 2130968685, 2130968792, 2130968835, 2130969067, 2130969122};
        DrawerArrowToggle = attrs;
        attrs = new int[]{2130968634, 2130968635, 2130968648, 2130968799, 2130968814, 2130968815, 2130968997, 2130969033, 2130969156};
        FloatingActionButton = attrs;
        attrs = new int[]{2130968640};
        FloatingActionButton_Behavior_Layout = attrs;
        attrs = new int[]{2130968826, 2130968827, 2130968828, 2130968829, 2130968830, 2130968831};
        FontFamily = attrs;
        attrs = new int[]{16844082, 16844083, 16844095, 2130968824, 2130968832, 2130968833};
        FontFamilyFont = attrs;
        attrs = new int[]{16843017, 16843264, 2130968834};
        ForegroundLinearLayout = attrs;
        attrs = new int[]{2130968992};
        GifImageView = attrs;
        attrs = new int[]{2130968649, 2130968650, 2130968731, 2130968926, 2130968927, 2130968989, 2130968990, 2130969031, 2130969032, 2130969034, 2130969035, 2130969036, 2130969037, 2130969038, 2130969039, 2130969040, 2130969041, 2130969042, 2130969043, 2130969153};
        HSImageView = attrs;
        // One ID, 16842948. It is also index 0 of ConstraintLayout_Layout, ConstraintSet and
        // RecyclerView, and index 1 of LinearLayoutCompat.
        attrs = new int[]{16842948};
        LinearConstraintLayout = attrs;
        attrs = new int[]{16842927, 16842948, 16843046, 16843047, 16843048, 2130968785, 2130968787, 2130968960, 2130969060};
        LinearLayoutCompat = attrs;
        attrs = new int[]{16842931, 16842996, 16842997, 16843137};
        LinearLayoutCompat_Layout = attrs;
        attrs = new int[]{16843436, 16843437};
        ListPopupWindow = attrs;
        attrs = new int[]{2130968623, 2130968991, 2130969157, 2130969159};
        LiveHeadView = attrs;
        attrs = new int[]{2130968677, 2130968850, 2130968851};
        LoadingImageView = attrs;
        attrs = new int[]{2130968945, 2130968946, 2130968947, 2130968948, 2130968949, 2130968950, 2130968951, 2130968952, 2130968953, 2130968954};
        LottieAnimationView = attrs;
        attrs = new int[]{2130968958, 2130968959};
        MaxSizeLinearLayout = attrs;
        // Its first five IDs also appear in MenuItem, each one place later there: 16842766 is
        // index 0 here and index 1 in MenuItem. 16843232 appears only here.
        attrs = new int[]{16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
        MenuGroup = attrs;
        attrs = new int[]{16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234, 16843235, 16843236, 16843237, 16843375, 2130968589, 2130968607, 2130968608, 2130968620, 2130968716, 2130968847, 2130968848, 2130968972, 2130969059, 2130969147};
        MenuItem = attrs;
        attrs = new int[]{16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130968996, 2130969080};
        MenuView = attrs;
        attrs = new int[]{16842964, 16842973, 16843039, 2130968799, 2130968838, 2130968858, 2130968859, 2130968861, 2130968862, 2130968961};
        NavigationView = attrs;
        // Shares most IDs from 2130969000 to 2130969015 with SSPagerSlidingTabStrip, but not all
        // of them. 2130969006 and 2130969012 appear only here, and 2130969003, 2130969005 and
        // 2130969007 appear only there.
        attrs = new int[]{2130968857, 2130969000, 2130969001, 2130969002, 2130969004, 2130969006, 2130969008, 2130969009, 2130969010, 2130969011, 2130969012, 2130969013, 2130969014, 2130969015, 2130969097};
        PagerSlidingTabStrip = attrs;
        attrs = new int[]{16843126, 16843465, 2130968975};
        PopupWindow = attrs;
        attrs = new int[]{2130969073};
        PopupWindowBackgroundState = attrs;
        attrs = new int[]{2130968976, 2130968979};
        RecycleListView = attrs;
        attrs = new int[]{16842948, 16842993, 2130968818, 2130968819, 2130968820, 2130968821, 2130968822, 2130968865, 2130969025, 2130969066, 2130969072};
        RecyclerView = attrs;
        // Starts with three IDs that PagerSlidingTabStrip lacks, so 2130969000 is read at index 3
        // here against index 1 there. Its first ID, 16842901, and its second, 16842904, are also
        // indices 0 and 3 of TextAppearance.
        attrs = new int[]{16842901, 16842904, 16842905, 2130969000, 2130969001, 2130969002, 2130969003, 2130969004, 2130969005, 2130969007, 2130969008, 2130969009, 2130969010, 2130969011, 2130969013, 2130969014, 2130969015};
        SSPagerSlidingTabStrip = attrs;
        attrs = new int[]{2130968855};
        ScrimInsetsFrameLayout = attrs;
        attrs = new int[]{2130968642};
        ScrollingViewBehavior_Layout = attrs;
        attrs = new int[]{16842970, 16843039, 16843296, 16843364, 2130968679, 2130968712, 2130968780, 2130968836, 2130968849, 2130968864, 2130969016, 2130969017, 2130969047, 2130969048, 2130969081, 2130969086, 2130969165};
        SearchView = attrs;
        attrs = new int[]{2130968662, 2130968698, 2130969044};
        SignInButton = attrs;
        attrs = new int[]{2130968645, 2130968646, 2130968647, 2130968816, 2130968817, 2130968962, 2130969055, 2130969056, 2130969057, 2130969058, 2130969148, 2130969149, 2130969162, 2130969163};
        SlidingMenu = attrs;
        attrs = new int[]{16843039, 2130968799, 2130968955};
        SnackbarLayout = attrs;
        // 16843126 is index 1 here and index 0 in PopupWindow. 2130968994 is index 4 here, index
        // 16 in Toolbar and index 22 in ActionBar.
        attrs = new int[]{16842930, 16843126, 16843131, 16843362, 2130968994};
        Spinner = attrs;
        attrs = new int[]{2130968963, 2130968964, 2130968965, 2130968966};
        SwitchBase = attrs;
        attrs = new int[]{16843044, 16843045, 16843074, 2130969061, 2130969070, 2130969088, 2130969089, 2130969091, 2130969123, 2130969124, 2130969125, 2130969150, 2130969151, 2130969152};
        SwitchCompat = attrs;
        // 16842754 at index 0 is also the first entry of MenuItem.
        attrs = new int[]{16842754, 16842994, 16843087};
        TabItem = attrs;
        attrs = new int[]{2130969092, 2130969093, 2130969094, 2130969095, 2130969096, 2130969098, 2130969099, 2130969100, 2130969101, 2130969102, 2130969103, 2130969104, 2130969105, 2130969106, 2130969107, 2130969108};
        TabLayout = attrs;
        // Its last two IDs, 2130968825 and 2130969109, are read at indices 11 and 12 here. They
        // also end AppCompatTextView, where they sit at indices 6 and 7.
        attrs = new int[]{16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107, 16843108, 16843692, 2130968825, 2130969109};
        TextAppearance = attrs;
        attrs = new int[]{16842906, 16843088, 2130968732, 2130968733, 2130968734, 2130968735, 2130968803, 2130968804, 2130968841, 2130968842, 2130968843, 2130968984, 2130968985, 2130968986, 2130968987, 2130968988};
        TextInputLayout = attrs;
        attrs = new int[]{16842927, 16843072, 2130968659, 2130968681, 2130968682, 2130968717, 2130968718, 2130968719, 2130968720, 2130968721, 2130968722, 2130968943, 2130968944, 2130968956, 2130968969, 2130968970, 2130968994, 2130969082, 2130969083, 2130969084, 2130969131, 2130969133, 2130969134, 2130969135, 2130969136, 2130969137, 2130969138, 2130969139, 2130969140};
        Toolbar = attrs;
        attrs = new int[]{2130968624, 2130969160, 2130969161};
        VHeadView = attrs;
        attrs = new int[]{16842752, 16842970, 2130968977, 2130968978, 2130969121};
        View = attrs;
        // Its last two IDs, 2130968634 and 2130968635, are also the first two of
        // FloatingActionButton, so they move from indices 1 and 2 here to 0 and 1 there.
        attrs = new int[]{16842964, 2130968634, 2130968635};
        ViewBackgroundHelper = attrs;
        attrs = new int[]{16842960, 16842994, 16842995};
        ViewStubCompat = attrs;
        attrs = new int[]{2130968617, 2130968837, 2130969158};
        WrapLineFlowLayout = attrs;
    }

    /**
     * Private and empty, so code outside the class cannot create an instance. Every member is
     * static anyway.
     */
    private R$styleable() {
    }
}
