/* Stand-in for JShare's WechatMoments platform (share service not served here): its platform
   name. */
package cn.jiguang.share.wechat;

public class WechatMoments {
    public static final String Name = "WechatMoments";
}
