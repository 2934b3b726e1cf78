/*
 * An activity that inherits all its behavior unchanged from Capacitor's BridgeActivity.
 */
package com.syvofen.milkuniversity;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {
}
