/*
 * Bottom dialog that hosts two address pickers in a ViewPager, with the mainland picker on page 0
 * and the Macao picker on page 1. onCreateView inflates the layout and calls initViews, which
 * builds both pages and wires the title, the cancel button and each picker to listener objects
 * that receive this dialog. onStart then pins the window to the bottom and sets its size. Those
 * listener objects reach the dialog's state through the static accessors for the pager, the
 * confirmed flag and the caller's AddressListener. setAddressListener must therefore be called
 * before a picker reports a choice.
 */
package com.dorvotro.boshengstore.goodsDetail.fragment;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.TextView;

import com.dorvotro.boshengstore.R;
import com.dorvotro.boshengstore.base.ScrollControlViewPagerAdapter;

import java.util.ArrayList;
import java.util.List;

import unnamed.AddressSwitchClickListener;
import unnamed.AddressChooseListener;
import unnamed.CancelClickListener;
import unnamed.MainLandAddressChooseListener;
import unnamed.ScreenUtils;

public class DialogFragment extends android.support.v4.app.DialogFragment {
    public View rootView;
    public MacaoAddressChouseFragment macaoFragment;
    public MainLandAddressChouseFragment mainlandFragment;
    public ViewPager viewPager;
    public ImageButton cancelButton;
    /**
     * Starts false; it is read and written only through isConfirmed and setConfirmed.
     */
    public boolean confirmed = false;
    public AddressListener addressListener = null;

    public static DialogFragment newInstance() {

        Bundle args = new Bundle();
        DialogFragment fragment = new DialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Returns the default dialog unchanged; all window styling is done in onStart.
        Dialog dialog=super.onCreateDialog(savedInstanceState);
        return dialog;
    }
    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater, @Nullable final ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the DialogFragment places the returned view into its
        // dialog itself.
        rootView=(inflater.inflate(R.layout.popup_address_chouse_1,container,false));
        initViews();
        return rootView;
    }


    @Override
    public void onStart() {
        // Window settings are applied here, after the view exists, and getDialog() is expected to
        // be non-null because the fragment is shown as a dialog.
        super.onStart();
        //可以设置属性，比如位置，大小，背部背景等
        Window window=getDialog().getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.WHITE));  //设置window背景，默认的背景会有translucent蒙层
        window.setGravity(Gravity.BOTTOM);                          //默认在中间，这里改为在底部
        window.setWindowAnimations(R.style.main_menu_animStyle);  //添加动画
        // Full screen width, and height is screen height minus 700 in ScreenUtils units; for
        // example, a height of 1920 gives a 1220-high window.
        window.setLayout(ScreenUtils.getScreenWidth(getActivity()),ScreenUtils.getScreenHeight((Context) getActivity())-700);
    }

    public static boolean isConfirmed(DialogFragment dialogFragment) {
        return dialogFragment.confirmed;
    }

    /**
     * Returns the value it stored, so a caller can assign and test in one expression.
     */
    public static boolean setConfirmed(DialogFragment dialogFragment, boolean confirmed1) {
        dialogFragment.confirmed = confirmed1;
        return confirmed1;
    }

    public final void initViews(){
        macaoFragment = MacaoAddressChouseFragment.newInstance();
        mainlandFragment = MainLandAddressChouseFragment.newInstance();
        viewPager = (ViewPager) rootView.findViewById(R.id.viewPager);
        List<Fragment> fragmentList = new ArrayList<>();
        // Insertion order fixes the page indexes: mainland is 0 and Macao is 1.
        fragmentList.add(mainlandFragment);
        fragmentList.add(macaoFragment);
        /**
         * 内地地址选择器监听
         */
        mainlandFragment.setListener(new MainLandAddressChooseListener(this));
        /**
         * 澳门地址选择器监听
         */
        macaoFragment.setAddressListener( new AddressChooseListener(this));
        // The child fragment manager is used because the pages are nested inside this fragment.
        ScrollControlViewPagerAdapter adapter = new ScrollControlViewPagerAdapter(getChildFragmentManager(), fragmentList);
        viewPager.setAdapter(adapter);
        // With a limit equal to the page count, both pages stay alive while the user switches, so
        // neither picker is rebuilt or reloaded.
        viewPager.setOffscreenPageLimit(fragmentList.size());
        TextView addressTitle = (TextView) rootView.findViewById(R.id.addressTitle);
        addressTitle.setText(getString(R.string.qie_huan_dao_ao_men_di_zhi)) ;
        // The switch listener receives the title view so it can change this text when the page
        // flips.
        addressTitle.setOnClickListener(new AddressSwitchClickListener(this,addressTitle));
        cancelButton = (ImageButton) rootView.findViewById(R.id.cancel);
        cancelButton.setOnClickListener(new CancelClickListener(this));
    }

    /**
     * Same eleven-parameter shape as the Macao picker's listener; the mainland picker's listener
     * has nine and no region ids.
     */
    public interface AddressListener{
        void onAddressSelected(String province, String city, String district, String street, String addressDetail, String addressNamePerson, String cellphone, String postCode, int type ,String pregionId,String cregionId);
    }

    public void setAddressListener(AddressListener addressListener) {
        this.addressListener = addressListener;
    }

    public static AddressListener getAddressListener(DialogFragment dialogFragment) {
        return dialogFragment.addressListener;
    }

    public static ViewPager getViewPager(DialogFragment dialogFragment) {
        return dialogFragment.viewPager;
    }

}
