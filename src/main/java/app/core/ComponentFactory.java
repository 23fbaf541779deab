/*
 * Builds component instances for a container in one of two modes chosen by kind. With kind 0,
 * source is read as a ValueProvider whose own InfoProvider kind selects a string about the app or
 * device, and that string is paired with name in a NamedValue. Every other kind treats source as a
 * Component and delegates to its factory inside a Trace section named by name.
 */
package app.core;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.os.Trace;


import common.InfoProvider;
import components.Component;
import components.InstanceFactory;
import container.ComponentContainer;

public final class ComponentFactory implements InstanceFactory {
    public final Object source;
    public final String name;
    public final int kind;

    public ComponentFactory(int kind, Object source, String name) {
        this.kind = kind;
        this.name = name;
        this.source = source;
    }

    @Override
    public final Object create(ComponentContainer container) {
        String version;
        switch (this.kind) {
            case 0:
                ValueProvider provider = (ValueProvider) source;
                Context context = (Context) container.get(Context.class);
                // The Context comes from the container, so a Context must already be registered
                // there before this branch runs.
                switch (((InfoProvider) provider).kind) {
                    case 21:
                        ApplicationInfo applicationInfo = context.getApplicationInfo();
                        version = applicationInfo != null ? String.valueOf(applicationInfo.targetSdkVersion) : "";
                        break;
                    case 22:
                        ApplicationInfo applicationInfo2 = context.getApplicationInfo();
                        // minSdkVersion is read only on API 24 and later, where the field exists;
                        // older devices and a null ApplicationInfo both give an empty string.
                        version = (applicationInfo2 == null || Build.VERSION.SDK_INT < 24) ? "" : String.valueOf(applicationInfo2.minSdkVersion);
                        break;
                    case 23:
                        int sdkInt = Build.VERSION.SDK_INT;
                        if (context.getPackageManager().hasSystemFeature("android.hardware.type.television")) {
                            version = "tv";
                        } else if (context.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
                            version = "watch";
                        } else {
                            // Checks run in the order tv, watch, automotive (API 23+), embedded
                            // (API 26+); the first match wins, and no match gives an empty string.
                            version = (sdkInt >= 23 && context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) ? "auto" : (sdkInt >= 26 && context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")) ? "embedded" : "";
                        }
                        break;
                    default:
                        version = context.getPackageManager().getInstallerPackageName(context.getPackageName());
                        // A null installer becomes an empty string, and spaces and slashes become
                        // underscores, so "a b/c" yields "a_b_c".
                        version = version != null ? version.replace(' ', '_').replace('/', '_') : "";
                        break;
                }
                return new NamedValue(name, version);
            default:
                Component component = (Component) source;
                try {
                    Trace.beginSection(name);
                    return component.factory.create(container);
                } finally {
                    Trace.endSection();
                }
        }
    }
}
