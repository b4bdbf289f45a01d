/*
 * Builds a component from the container, with kind choosing which. Kind 0 assembles a
 * HeartBeatController from five parts: the context, the app handle's persistence key, the set of
 * MultiPurposeHelper instances, a user-agent provider, and the executor registered under
 * executorKey. Kind 1 and every other value hand the same key and container to one of two
 * registrar helpers.
 */
package heartbeat;

import android.content.Context;

import com.google.firebase.perf.FirebasePerfRegistrar;
import com.google.firebase.remoteconfig.RemoteConfigRegistrar;

import components.ComponentKey;

import container.IconImageView;

import java.util.concurrent.Executor;

public final class ComponentFactory implements components.InstanceFactory {
    /**
     * Fixed at construction, so each factory instance always builds the same kind of component.
     */
    public final int kind;
    public final ComponentKey executorKey;

    public ComponentFactory(ComponentKey componentKey, int i) {
        this.kind = i;
        this.executorKey = componentKey;
    }

    @Override
    public final Object create(IconImageView container) {
        int kind = this.kind;
        ComponentKey executorKey = this.executorKey;
        switch (kind) {
            case 0:
                return new HeartBeatController((Context) container.get(Context.class), ((app.AppHandle) container.get(app.AppHandle.class)).getPersistenceKey(), container.setOf(ComponentKey.of(MultiPurposeHelper.class)), container.getProvider(agent.UserAgentSource.class), (Executor) container.getByKey(executorKey));
            case 1:
                return FirebasePerfRegistrar.hbjhTREKHF(executorKey, container);

            // Any kind other than 0 or 1 lands here.
            default:
                return RemoteConfigRegistrar.Bkjhu78MJH(executorKey, container);
        }
    }
}
