// Stand-in for part of DCloud's uni-app mini program SDK.
package io.dcloud.common.DHInterface;

public interface ICallBack {
    Object onCallBack(int code, Object data);
}
