/*
 * Captures a full generic type at runtime, and canonicalizes it through Gson's internal type
 * helpers. The type comes either from the type argument of a direct anonymous subclass or from a
 * Type passed in. Both constructors derive the raw class and hash code once and keep them in final
 * fields. Two tokens are equal when their canonical types match, however each was built.
 */
package app.typetoken;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Objects;

import com.google.gson.internal.$Gson$Types;

public class TypeToken<T> {
    public final int cachedHashCode;
    public final Class rawType;
    public final Type type;

    // Reads the type argument from the anonymous subclass' generic superclass.
    public TypeToken() {
        Type genericSuperclass = getClass().getGenericSuperclass();
        if (genericSuperclass instanceof ParameterizedType) {
            ParameterizedType parameterizedType = (ParameterizedType) genericSuperclass;
            // A subclass of a subclass fails this test, since its superclass's raw type is not
            // TypeToken, and falls through to the last throw.
            if (parameterizedType.getRawType() == TypeToken.class) {
                this.type = $Gson$Types.canonicalize(parameterizedType.getActualTypeArguments()[0]);
                this.rawType = $Gson$Types.getRawType(this.type);
                this.cachedHashCode = this.type.hashCode();
                return;
            }
        } else if (genericSuperclass == TypeToken.class) {
            // Reached by a raw new TypeToken() {} or when the generic signature was stripped,
            // which leaves a plain superclass.
            throw new IllegalStateException("TypeToken must be created with a type argument: new TypeToken<...>() {}; When using code shrinkers (ProGuard, R8, ...) make sure that generic signatures are preserved.");
        }
        throw new IllegalStateException("Must only create direct subclasses of TypeToken");
    }

    public TypeToken(Type type) {
        Objects.requireNonNull(type);
        this.type = $Gson$Types.canonicalize(type);
        this.rawType = $Gson$Types.getRawType(this.type);
        this.cachedHashCode = this.type.hashCode();
    }

    public final boolean equals(Object obj) {
        return (obj instanceof TypeToken) && $Gson$Types.equals(this.type, ((TypeToken) obj).type);
    }

    public final int hashCode() {
        return this.cachedHashCode;
    }

    public final String toString() {
        return $Gson$Types.typeToString(this.type);
    }
}
