/*
 * Lets the user design a shirt by typing a surname and choosing a two-digit number with two
 * up/down digit pickers, showing both on a preview shirt. setupDefaults binds the views, sizes the
 * preview and calls playerDesign, which fills the preview from the playerName and picker fields
 * and wires the picker and text listeners. Each picker click rebuilds the number through
 * setPlayerNumberText and commits name and number to the PrefsWearDesign preferences. The next
 * button copies the preview into Preferences and scrolls the host pager to page 2, and picker
 * state survives recreation through the instance-state Bundle.
 */
package com.lanvivex.ui.fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanvivex.application.ManUApplication;
import com.lanvivex.constants.AnalyticsTag;
import com.lanvivex.customviews.ManuButtonView;
import com.lanvivex.customviews.ManuEditText;
import com.lanvivex.customviews.ManuTextView;
import com.lanvivex.preferences.Preferences;
import com.lanvivex.ui.activity.AppEntryActivity;
import com.lanvivex.ui.base.BaseFragment;
import com.lanvivex.utilities.CommonUtils;
import com.lanvivex.utilities.DeviceUtility;
import com.mu.muclubapp.R;
import com.mu.muclubapp.databinding.AppEntityWearDesignBinding;

public class EntityWearDesignFragment extends BaseFragment<AppEntityWearDesignBinding> implements View.OnClickListener {
    /**
     * Name of the private SharedPreferences file that onClick writes the player_Jersey_Name and
     * player_Jersey_Number entries to.
     */
    public static final String PREFS_WEAR_DESIGN = "PrefsWearDesign";
    /**
     * Preferences key written by saveValues and read by getPlayerSharedPreferenceInfo, as is
     * LOCAL_JERSEY_NO below.
     */
    public static final String LOCAL_USER_NAME = "local_user_name";
    public static final String LOCAL_JERSEY_NO = "local_jersey_no";
    public static final String USER_JERSEY_NO = "user_jersey_no";
    public static final String LOGGED_IN_USER_NAME = "logged_in_user_name";
    LinearLayout playerLayout;
    ManuTextView playerNumberTextView;
    ManuTextView playerNameTextView;
    ManuTextView textViewMidOne;

    ManuTextView textViewMidTwo;
    ManuTextView mHeaderText;
    FrameLayout framelayoutDownOne;
    FrameLayout frameLayoutUpOne;
    FrameLayout framelayoutUpTwo;
    FrameLayout framelayoutDownTwo;
    ManuEditText surNameEditText;
    boolean isFragVisible;
    /**
     * Editor for PrefsWearDesign, created in setupDefaults; onClick writes through it, so
     * setupDefaults must run before any picker click.
     */
    SharedPreferences.Editor editor;
    /**
     * Inclusive bounds for the first digit picker; onClick only steps the value while it stays
     * inside them.
     */
    private int nStartPickerOne = 0, nEndPickerOne = 9;
    private int nStartPickerTwo = 0, nEndPickerTwo = 9;
    /**
     * Each picker value holds one digit as text; setPlayerNumberText joins them into the shown
     * number.
     */
    private String pickerValueTwo = "0";
    private String pickerValueOne = "0";
    /**
     * Last shown number and name, read back from the preview views after each change; playerName
     * stays null until something sets it.
     */
    private String playerNumber="0", playerName;
    /**
     * Bundle keys used by onSaveInstanceState, onRestore and restoreData.
     */
    private final String PLAYER_NAME="player_name", PLAYER_NUMBER="player_number";
    private final String START_PICKER_ONE="start_picker_one", END_PICKER_ONE="end_picker_one";
    private final String START_PICKER_TWO="start_picker_two", END_PICKER_TWO="end_picker_two";
    private final String PICKER_VALUE_ONE="picker_value_one", PICKER_VALUE_TWO="picker_value_two";


    public EntityWearDesignFragment(){}


    public static EntityWearDesignFragment newInstance() {
        return new EntityWearDesignFragment();
    }

    @Override
    public int getLayoutResource() {
        return R.layout.app_entity_wear_design;
    }

    @Override
    public AppEntityWearDesignBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return AppEntityWearDesignBinding.inflate(inflater, container, false);
    }


    /**
     * Caches views from the binding, including those inside included layouts; it must run before
     * the other methods touch these fields.
     */
    private void initializeViews(){
        playerLayout = mBinding.incMyUnitedJerseySignIn.playerLayout;
        playerNameTextView = mBinding.incMyUnitedJerseySignIn.playerName;
        playerNumberTextView = mBinding.incMyUnitedJerseySignIn.playerNumber;
        surNameEditText = mBinding.surnameEdttext;

        frameLayoutUpOne = mBinding.incNumberPickerLayout.framelayoutUpArrowOne;
        framelayoutDownOne = mBinding.incNumberPickerLayout.framelayoutDownArrowOne;
        textViewMidOne = mBinding.incNumberPickerLayout.pickerTextviewOne;

        framelayoutUpTwo = mBinding.incNumPickerNxtLayout.framelayoutUpArrowTwo;
        framelayoutDownTwo = mBinding.incNumPickerNxtLayout.framelayoutDownArrowTwo;
        textViewMidTwo = mBinding.incNumPickerNxtLayout.pickerTextviewTwo;

        mHeaderText = mBinding.textviewContent;

    }


    @Override
    public void init() {

    }

    @Override
    public void setupDefaults(Bundle savedInstanceState) {
        initializeViews();

        //Changes for KitDesign on small devices
        int width = DeviceUtility.getDeviceHeight(getActivity());
        // The device height in pixels is converted to dp, and screens 640 dp tall or less count as
        // small, getting a shorter preview and a 20px top margin on the next button.
        float playerLayoutHeight = DeviceUtility.convertPixelsToDp(getActivity(), width);
        if (playerLayoutHeight <= 640) {
            RelativeLayout.LayoutParams buttonLayoutParams = (RelativeLayout.LayoutParams) mBinding.nextLayout.getLayoutParams();
            buttonLayoutParams.setMargins(0, 20, 0, 0);
            mBinding.nextLayout.setLayoutParams(buttonLayoutParams);
            // The preview is 35% of the height wide and, on small screens, 20px shorter than wide:
            // a height of 1920 gives 672 by 652.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width * 35 / 100, (width * 35 / 100) - 20);
            params.gravity = Gravity.CENTER;
            playerLayout.setLayoutParams(params);
        } else {
            // On taller screens the preview is square, 35% of the height on each side.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width * 35 / 100, width * 35 / 100);
            params.gravity = Gravity.CENTER;
            playerLayout.setLayoutParams(params);
        }
        playerLayout.setBackground(getResources().getDrawable(R.drawable.app_ht_green));

        if (CommonUtils.isButtonFeatureFlag())
            mBinding.nextLayout.setPadding(0, 0, 0, 0);

        // On Done the keyboard is hidden and the field stops taking focus until its click listener
        // in playerDesign restores it; other actions return false so default handling goes on. The
        // host activity must be an AppEntryActivity for the cast.
        surNameEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    ((AppEntryActivity) mActivity).hideSoftKeyboard();
                    surNameEditText.setFocusable(false);
                    return true;
                }
                return false;
            }
        });
        // The editor is created before playerDesign wires the picker listeners that write through
        // it.
        editor = getActivity().getSharedPreferences(PREFS_WEAR_DESIGN, Context.MODE_PRIVATE).edit();

        playerDesign();

        // With accessibility on, touch focus is turned off so the field gains focus only through
        // its click listener.
        if (CommonUtils.isAccessibilityEnabled(getActivity())) {
            surNameEditText.setFocusableInTouchMode(false);
        }

        mBinding.nextLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Saves the preview into Preferences first, then logs one analytics event per
                // filled field, each guarded so a tracking failure cannot block the scroll to page
                // 2.
                saveValues();
                // A shown number of "0" counts as no number chosen.
                if(playerNumberTextView!=null && !playerNumberTextView.getText().equals("0")){
                    try {
                        AnalyticsTag.setOnBoardingSubmitEvent("Shirt Number");
                    }
                    catch (Exception e){
                        CommonUtils.catchException("", e.getMessage());
                    }
                }
                if(playerNameTextView!=null && !playerNameTextView.getText().equals("0")){
                    try {
                        AnalyticsTag.setOnBoardingSubmitEvent("Shirt Name");
                    }
                    catch (Exception e){
                        CommonUtils.catchException("", e.getMessage());
                    }
                }
                ((AppEntryActivity)mActivity).scrollViewPager(2);
            }
        });

        // An empty surname at start keeps the next button disabled until the TextWatcher in
        // playerDesign sees text.
        if (surNameEditText.getText().toString().length() == 0) {
            setConfirmButtonEnable(false);
        }


    }

    /* Save values to make personalisation shared preference common across the app:
       local jersey number and user name.
     */
    public void saveValues() {

        // Both values come from the preview views, so the saved name is "?" when the surname field
        // is empty.
        if(playerNumberTextView!=null) {
            Preferences.getInstance(getActivity()).saveToPrefs(LOCAL_JERSEY_NO, playerNumberTextView.getText().toString());
            Preferences.getInstance(getActivity()).saveToPrefs(LOCAL_USER_NAME, playerNameTextView.getText().toString());
        }
    }


    @Override
    public void onRestore(Bundle savedInstanceState) {
        // pickerValueTwo is stored under PICKER_VALUE_ONE and read back from it, and likewise for
        // pickerValueOne, so each value returns to its own field.
        if (savedInstanceState != null) {
            nStartPickerOne = savedInstanceState.getInt(START_PICKER_ONE);
            nEndPickerOne = savedInstanceState.getInt(END_PICKER_ONE);
            nStartPickerTwo = savedInstanceState.getInt(START_PICKER_TWO);
            nEndPickerTwo = savedInstanceState.getInt(END_PICKER_TWO);
            pickerValueTwo = savedInstanceState.getString(PICKER_VALUE_ONE);
            pickerValueOne = savedInstanceState.getString(PICKER_VALUE_TWO);
            playerNumber = savedInstanceState.getString(PLAYER_NUMBER);
            playerName = savedInstanceState.getString(PLAYER_NAME);
            // Redraws the preview and both picker texts straight from the restored fields; the
            // views must already be bound by initializeViews.
            setPlayerNumberText();
            playerNameTextView.setText(playerName);
            textViewMidOne.setText(pickerValueOne);
            textViewMidTwo.setText(pickerValueTwo);
        }
    }

    @Override
    public void setupEvents() {

    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        // Stores picker bounds, both digits, number and name so onRestore can rebuild the pickers
        // and preview.
        super.onSaveInstanceState(savedInstanceState);
        savedInstanceState.putInt(START_PICKER_ONE, nStartPickerOne);
        savedInstanceState.putInt(END_PICKER_ONE, nEndPickerOne);
        savedInstanceState.putInt(START_PICKER_TWO, nStartPickerTwo);
        savedInstanceState.putInt(END_PICKER_TWO, nEndPickerTwo);
        savedInstanceState.putString(PICKER_VALUE_ONE, pickerValueTwo);
        savedInstanceState.putString(PICKER_VALUE_TWO, pickerValueOne);
        savedInstanceState.putString(PLAYER_NUMBER, playerNumber);
        savedInstanceState.putString(PLAYER_NAME, playerName);
    }

    @Override
    public void onClick(View v) {
        // Both digits are parsed from the picker text views, which must hold integer text. Each
        // arrow changes its digit by one only inside its bounds, so at 9 the up arrow and at 0 the
        // down arrow do nothing.
        int value1 = Integer.parseInt(String.valueOf(textViewMidOne.getText()));
        int value2 = Integer.parseInt(String.valueOf(textViewMidTwo.getText()));

        if (v == frameLayoutUpOne) {
            if (value1 < nEndPickerOne) {
                value1 = value1 + 1;

                textViewMidOne.setText(String.valueOf(value1));


                // Both digit fields are refreshed from the views before setPlayerNumberText, so
                // the number uses current values: first 1 and second 7 gives 17.
                pickerValueOne = textViewMidOne.getText().toString();
                textViewMidOne.setContentDescription(v.getContext().getString(R.string.number_picker_1_content_desc, pickerValueOne));
                // This branch posts its announcement 200 ms later, while the other three branches
                // send it at once.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        textViewMidOne .sendAccessibilityEvent(AccessibilityEvent.TYPE_ANNOUNCEMENT);
                    }
                },200);
                pickerValueTwo = textViewMidTwo.getText().toString();
                setPlayerNumberText();
                playerNumberTextView.setContentDescription(v.getContext().getString(R.string.app_my_united_shirt_number)+playerNumberTextView.getText());

                playerNumber = playerNumberTextView.getText().toString();
            }
        }

        // Mirrors the up branch for the first digit, stopping at nStartPickerOne.
        if (v == framelayoutDownOne) {
            if (value1 > nStartPickerOne) {
                value1 = value1 - 1;
                textViewMidOne.setText(String.valueOf(value1));


                pickerValueOne = textViewMidOne.getText().toString();
                textViewMidOne.setContentDescription(v.getContext().getString(R.string.number_picker_1_content_desc, pickerValueOne));
                textViewMidOne .sendAccessibilityEvent(AccessibilityEvent.TYPE_ANNOUNCEMENT);
                pickerValueTwo = textViewMidTwo.getText().toString();
                setPlayerNumberText();
                playerNumberTextView.setContentDescription(v.getContext().getString(R.string.app_my_united_shirt_number)+playerNumberTextView.getText());
                playerNumber = playerNumberTextView.getText().toString();
            }
        }

        // The second digit's branches change only textViewMidTwo but still re-read both fields
        // before rebuilding the number.
        if (v == framelayoutUpTwo) {
            if (value2 < nEndPickerTwo) {
                value2 = value2 + 1;
                textViewMidTwo.setText(String.valueOf(value2));


                pickerValueOne = textViewMidOne.getText().toString();
                pickerValueTwo = textViewMidTwo.getText().toString();
                textViewMidTwo.setContentDescription(v.getContext().getString(R.string.number_picker_2_content_desc, pickerValueTwo));
                textViewMidTwo .sendAccessibilityEvent(AccessibilityEvent.TYPE_ANNOUNCEMENT);
                setPlayerNumberText();
                playerNumberTextView.setContentDescription(v.getContext().getString(R.string.app_my_united_shirt_number)+playerNumberTextView.getText());
                playerNumber = playerNumberTextView.getText().toString();
            }
        }

        if (v == framelayoutDownTwo) {
            if (value2 > nStartPickerTwo) {
                value2 = value2 - 1;
                textViewMidTwo.setText(String.valueOf(value2));

                pickerValueOne = textViewMidOne.getText().toString();
                pickerValueTwo = textViewMidTwo.getText().toString();
                textViewMidTwo.setContentDescription(v.getContext().getString(R.string.number_picker_2_content_desc, pickerValueTwo));
                textViewMidTwo .sendAccessibilityEvent(AccessibilityEvent.TYPE_ANNOUNCEMENT);
                setPlayerNumberText();
                playerNumberTextView.setContentDescription(v.getContext().getString(R.string.app_my_united_shirt_number)+playerNumberTextView.getText());
                playerNumber = playerNumberTextView.getText().toString();
            }
        }

        // Runs for every click, even when no digit changed, and commits name and number
        // synchronously to PrefsWearDesign.
        playerName=playerNameTextView.getText().toString();
        editor.putString("player_Jersey_Name", playerName);
        editor.putString("player_Jersey_Number", playerNumber);
        editor.commit();
    }

    /**
     * Reads the same Bundle keys as onRestore but redraws through playerDesign, which also
     * registers the listeners again.
     */
    private void restoreData(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            nStartPickerOne = savedInstanceState.getInt(START_PICKER_ONE);
            nEndPickerOne = savedInstanceState.getInt(END_PICKER_ONE);
            nStartPickerTwo = savedInstanceState.getInt(START_PICKER_TWO);
            nEndPickerTwo = savedInstanceState.getInt(END_PICKER_TWO);
            pickerValueTwo = savedInstanceState.getString(PICKER_VALUE_ONE);
            pickerValueOne = savedInstanceState.getString(PICKER_VALUE_TWO);
            playerNumber = savedInstanceState.getString(PLAYER_NUMBER);
            playerName = savedInstanceState.getString(PLAYER_NAME);
            playerDesign();
        }
    }


    /**
     * Loads name and number from Preferences and splits the number into picker digits: "17" gives
     * 1 and 7, "7" gives 0 and 7, and the default "00" gives 0 and 0. For a longer number only its
     * first two characters reach the pickers.
     */
    public void getPlayerSharedPreferenceInfo() {
        playerName = Preferences.getInstance(mActivity).getFromAltPrefs(LOCAL_USER_NAME, "");
        String tempJerseyNumber = Preferences.getInstance(mActivity).getFromAltPrefs(LOCAL_JERSEY_NO, "00");

        boolean ifJerseyNumberEmpty = TextUtils.isEmpty(tempJerseyNumber);
        if (!ifJerseyNumberEmpty) {
            playerNumber = tempJerseyNumber;
            if (playerNumber.length() > 1) {
                pickerValueOne = "" + playerNumber.charAt(0);
                pickerValueTwo = "" + playerNumber.charAt(1);
            }
            else {
                pickerValueOne = "0";
                pickerValueTwo = "" + playerNumber.charAt(0);
            }
        } else {
            // An empty stored number resets only playerNumber; the picker digits keep their
            // earlier values.
            playerNumber = "0";
        }
        playerDesign();
    }

    /**
     * Does nothing until initializeViews has set the preview views. Shows the name, or "?" when it
     * is null or empty, rebuilds the number, then reads both back so playerName and playerNumber
     * match what is shown.
     */
    public void playerDesign() {
        if (playerNumberTextView != null && playerNameTextView!=null) {

            if (playerName != null && playerName.length() > 0) {
                playerNameTextView.setText(playerName);
            } else {
                playerNameTextView.setText("?");
            }

            setPlayerNumberText();
            playerName = playerNameTextView.getText().toString();
            playerNumber = playerNumberTextView.getText().toString();
            textViewMidOne.setText(pickerValueOne);
            textViewMidTwo.setText(pickerValueTwo);
            pickerValueOne = textViewMidOne.getText().toString();
            pickerValueTwo = textViewMidTwo.getText().toString();
            // setOnClickListener replaces any earlier listener, while addTextChangedListener below
            // adds a further watcher on each call to playerDesign.
            frameLayoutUpOne.setOnClickListener(this);
            framelayoutDownOne.setOnClickListener(this);
            framelayoutUpTwo.setOnClickListener(this);
            framelayoutDownTwo.setOnClickListener(this);
            playerNameTextView.setContentDescription(playerName);
            playerNumberTextView.setContentDescription(getString(R.string.app_my_united_shirt_number)+playerNumberTextView.getText());



            // Clicking restores the focusability taken away by the Done key, the accessibility
            // check in setupDefaults and onResume.
            surNameEditText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    surNameEditText.setFocusable(true);
                    surNameEditText.setFocusableInTouchMode(true);
                    surNameEditText.requestFocus();
                    surNameEditText.setImeOptions(EditorInfo.IME_ACTION_DONE);
                }
            });

            surNameEditText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Mirrors the surname into the preview and enables the next button; clearing
                    // it shows "?" and disables the button.
                    if (s.length() != 0) {
                        playerNameTextView.setText(s.toString());
                        playerName = playerNameTextView.getText().toString();
                        setConfirmButtonEnable(true);
                    } else {
                        playerNameTextView.setText("?");
                        playerName = playerNameTextView.getText().toString();
                        setConfirmButtonEnable(false);
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {
                    playerNameTextView.setContentDescription(playerName);

                }
            });
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // With accessibility on, the surname field loses focusability on each resume, so it gets
        // focus only through its click listener.
        if (CommonUtils.isAccessibilityEnabled(ManUApplication.sInstance.getApplicationContext())) {
            surNameEditText.setFocusable(false);
            surNameEditText.setFocusableInTouchMode(false);
        }
    }



    public void setPlayerNumberText(){
        // A leading "0" digit is dropped: 0 and 7 give "7", 1 and 0 give "10", and 0 and 0 give
        // "0".
        String playerNum = pickerValueOne.equalsIgnoreCase("0") ? pickerValueTwo : pickerValueOne + pickerValueTwo;
        playerNumberTextView.setText(playerNum);
    }

    /**
     * Enabled means full opacity, the selected theme and white text; disabled dims to 30%, greys
     * theme and text and stops clicks. The content description changes to match either state.
     */
    private void setConfirmButtonEnable(boolean isEnabled) {
        if (isEnabled) {
            mBinding.nextLayout.setAlpha(1f);
            mBinding.nextLayout.resetButtonTheme(ManuButtonView.ButtonType.APP_ENTRY_SELECTED.toString());
            mBinding.nextLayout.setClickable(true);
            mBinding.nextLayout.setTextColor(mActivity.getResources().getColor(R.color.white));
            mBinding.nextLayout.setContentDescription(mActivity.getResources().getString(R.string.text_button));
        } else {

            mBinding.nextLayout.setAlpha(0.3f);
            mBinding.nextLayout.setClickable(false);
            mBinding.nextLayout.setTextColor(mActivity.getResources().getColor(R.color.light_grey_color));
            mBinding.nextLayout.resetButtonTheme(ManuButtonView.ButtonType.HIGHLIGHT_GREY.toString());
            mBinding.nextLayout.setContentDescription(mActivity.getResources().getString(R.string.postcode_disabled_cd));

        }
    }

}
