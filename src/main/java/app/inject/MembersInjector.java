package app.inject;

/**
 * Implementations fill fields on an instance that was already built elsewhere; they do not create
 * one.
 */
public interface MembersInjector<T> {

    /**
     * 注入
     *
     * @param instance 实例对象
     */
    void injectMembers(T instance);

}
