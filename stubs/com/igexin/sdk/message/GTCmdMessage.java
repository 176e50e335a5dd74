// A stand-in for the Getui push SDK's command result message (the app's service takes it and reads nothing).
package com.igexin.sdk.message;

public class GTCmdMessage {
}
