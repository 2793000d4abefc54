// Stand-in for the framework's base JPA entity class, which can't be had here: only what this project uses.
package com.ai.abc.jpa.model;

import com.ai.abc.core.model.AbstractModel;

public abstract class AbstractEntity extends AbstractModel {
}
