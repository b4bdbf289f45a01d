package params

/** The parameters a DI definition is called with. */
typealias CallbackEvent = org.koin.core.parameter.ParametersHolder
