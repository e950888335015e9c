package com.google.gson.c;

import com.google.gson.b.b_2;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Represents a generic type {@code T}, keeping its canonical type, its raw
 * type and its hash code.
 */
public class a_2<T> {
  final Class<? super T> a;
  final Type b;
  final int c;

  @SuppressWarnings({"unchecked"})
  protected a_2() {
    // Works only when called from a subclass that fixes T, because the type is read from the
    // generic superclass of getClass().
    this.b = b(getClass());
    this.a = (Class<? super T>) b_2.b(b);
    // Computed once; b is final, so hashCode can return this without recomputing.
    this.c = b.hashCode();
  }

  @SuppressWarnings({"unchecked"})
  private a_2(Type type) {
    this.b = b_2.a(com.google.gson.b.a_2.a(type));
    this.a = (Class<? super T>) b_2.b(b);
    this.c = b.hashCode();
  }

  /**
   * Reads the first type argument of the generic superclass.
   */
  private static Type b(Class<?> subclass) {
    Type superclass = subclass.getGenericSuperclass();
    // A plain Class here means the subclass gave no type argument, so there is nothing to read.
    if (superclass instanceof Class) {
      throw new RuntimeException("Missing type parameter.");
    }
    ParameterizedType parameterized = (ParameterizedType) superclass;
    return b_2.a(parameterized.getActualTypeArguments()[0]);
  }

  /**
   * Returns the raw (non-generic) type for this type.
   */
  public final Class<? super T> a() {
    return this.a;
  }

  /**
   * Gets underlying {@code Type} instance.
   */
  public final Type b() {
    return this.b;
  }

  @Override
  public final int hashCode() {
    return this.c;
  }

  @Override
  public final boolean equals(Object o) {
    // Equality rests on b alone; a and the cached c are not compared.
    return o instanceof a_2
        && b_2.a(b, ((a_2<?>) o).b);
  }

  @Override
  public final String toString() {
    return b_2.c(b);
  }

  /**
   * Gets type literal for the given {@code Type} instance.
   */
  public static a_2<?> a(Type type) {
    return new a_2<>(type);
  }

  /**
   * Gets type literal for the given {@code Class} instance.
   */
  public static <T> a_2<T> a(Class<T> type) {
    return new a_2<>(type);
  }

}
