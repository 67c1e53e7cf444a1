/* Stand-in for JShare's Wechat platform (share service not served here): its platform name. */
package cn.jiguang.share.wechat;

public class Wechat {
    public static final String Name = "Wechat";
}
