/*
 * Registers one Koin definition in the root scope under the type's index key. It uses a
 * single-instance factory when single is true, and otherwise a factory that creates a new instance
 * on every request.
 */
package module;

import kotlin.jvm.functions.Function2;
import kotlin.reflect.KClass;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.BeanDefinitionKt;
import org.koin.core.definition.Kind;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.instance.InstanceFactory;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.registry.ScopeRegistry;
import java.util.Collections;

/** Adds one definition to a Koin module: one instance for scope 1, a new one each time (view models) otherwise. */
final class KoinRegistration {
    private KoinRegistration() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    static void add(Module module, KClass<?> type, Function2 definition, boolean single, boolean eager) {
        Qualifier root = ScopeRegistry.Companion.getRootScopeQualifier();
        BeanDefinition bean = new BeanDefinition(root, type, null, definition, single ? Kind.Singleton : Kind.Factory, Collections.emptyList());
        InstanceFactory factory = single ? new SingleInstanceFactory(bean) : new FactoryInstanceFactory(bean);
        // With the false flag, a second mapping for the same key fails instead of replacing the
        // first one.
        module.saveMapping(BeanDefinitionKt.indexKey(type, null, root), factory, false);
        // Only singletons are created eagerly, and the cast holds because single chose
        // SingleInstanceFactory.
        if (eager && single) module.getEagerInstances().add((SingleInstanceFactory) factory);
    }
}
