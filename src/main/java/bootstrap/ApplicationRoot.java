/*
 * Empty marker class whose only role is carrying the RootPackages annotation.
 */
package bootstrap;

import app.roots.RootPackages;

@RootPackages(roots = "com.android.miaoa.achai.base.AchaiApplication" )
public final class ApplicationRoot {
}
