package unnamed;

public class BannerClickListener3 implements OnBannerClickCallback {

    public final BannerDialogHolder host;

    public BannerClickListener3(BannerDialogHolder host) {
        this.host = host;
    }

    @Override
    public void onBannerClick(int position) {
        Logger4.log("点击了banner", "点击了banner");
        host.dialog.dismiss();
    }

}
