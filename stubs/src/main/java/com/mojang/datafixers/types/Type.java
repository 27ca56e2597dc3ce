// Stand-in for DataFixerUpper (not served): the data-fixer type that block entity types may name; nothing uses it here.
package com.mojang.datafixers.types;

public abstract class Type<A> {
}
