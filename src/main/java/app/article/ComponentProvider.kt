/*
 * Returns a dependency when the callback is invoked, with kind choosing what to resolve. Kinds 0
 * through 5 take identical steps: cast context to ComponentCallbacks, pass qualifier to
 * hgfcWErjhg.hbjhTREKHF, then getOrCreate an AppDependency, the imported alias of
 * PreferencesDataStore, from the container's scope with clazz as the ClickCallback argument. Kind
 * 6 does the same but requests FeatureDependency. Any other kind resolves a ViewModel instead.
 */
package app.article

import android.content.ComponentCallbacks
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import k9.ClickCallback
import com.bumptech.glide.hgfcWErjhg
import app.databinding.IncludedViewBinding
import datastore.PreferencesDataStore as AppDependency
import dependencies.FeatureDependency
import injection.ContainerAccess
import injection.getOrCreate
import injection.scope

/**
 * Fields are typed Any and only cast inside invoke, so a kind paired with mismatched arguments
 * throws ClassCastException when invoked, not when constructed.
 */
class ComponentProvider(
	val context: Any,
	val qualifier: Any? = null,
	val kind: Int = 0,
	val clazz: Any? = null
) : ClickCallback {
	
	
	override fun invoke(): Any {
		when (kind) {
			0 -> {
				val callbacks = context as ComponentCallbacks
				hgfcWErjhg.hbjhTREKHF(qualifier)
				return ContainerAccess.getContainer(callbacks)
					.scope
					.getOrCreate(clazz as ClickCallback?, AppDependency::class)
			}
			1 -> {
				val callbacks = context as ComponentCallbacks
				hgfcWErjhg.hbjhTREKHF(qualifier)
				return ContainerAccess.getContainer(callbacks)
					.scope
					.getOrCreate(clazz as ClickCallback?, AppDependency::class)
			}
			2 -> {
				val callbacks = context as ComponentCallbacks
				hgfcWErjhg.hbjhTREKHF(qualifier)
				return ContainerAccess.getContainer(callbacks)
					.scope
					.getOrCreate(clazz as ClickCallback?, AppDependency::class)
			}
			3 -> {
				val callbacks = context as ComponentCallbacks
				hgfcWErjhg.hbjhTREKHF(qualifier)
				return ContainerAccess.getContainer(callbacks)
					.scope
					.getOrCreate(clazz as ClickCallback?, AppDependency::class)
			}
			4 -> {
				val callbacks = context as ComponentCallbacks
				hgfcWErjhg.hbjhTREKHF(qualifier)
				return ContainerAccess.getContainer(callbacks)
					.scope
					.getOrCreate(clazz as ClickCallback?, AppDependency::class)
			}
			5 -> {
				val callbacks = context as ComponentCallbacks
				hgfcWErjhg.hbjhTREKHF(qualifier)
				return ContainerAccess.getContainer(callbacks)
					.scope
					.getOrCreate(clazz as ClickCallback?, AppDependency::class)
			}
			6 -> {
				val callbacks = context as ComponentCallbacks
				hgfcWErjhg.hbjhTREKHF(qualifier)
				return ContainerAccess.getContainer(callbacks)
					.scope
					.getOrCreate(clazz as ClickCallback?, FeatureDependency::class)
			}
			else -> {
				// Resolves the view model of the given class from the provider
				hgfcWErjhg.hbjhTREKHF((qualifier as IncludedViewBinding).notFoundLayout)
				// The cast checks only that clazz is a Class; its type argument isn't verified at
				// runtime, hence the suppression. Here qualifier must be an IncludedViewBinding.
				@Suppress("UNCHECKED_CAST")
				return (context as ViewModelProvider).get(clazz as Class<ViewModel>)
			}
		}
	}
}
