// Stand-in for GeTui's com.igexin.sdk.message.GTCmdMessage: the result of a command such as
// binding an alias. The app only receives it as a parameter type.
package com.igexin.sdk.message;

public class GTCmdMessage {
}
