/*
 * Empty interface marked Singleton and ParentAware; it declares no methods.
 */
package component;

import javax.inject.Singleton;

import app.annotations.ParentAware;

@Singleton
@ParentAware
public interface AppComponent {
}
