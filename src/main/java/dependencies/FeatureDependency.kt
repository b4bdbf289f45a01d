package dependencies

/** A feature's dependency that ComponentProvider kind 6 looks up. */
interface FeatureDependency
