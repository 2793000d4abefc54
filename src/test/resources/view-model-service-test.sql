-- A view model spec mapped to the tests' CharacteristicEntity, and one mapped to a class that does not exist.
INSERT INTO view_model_spec (view_model_spec_id, code, view_columns)
VALUES (101, 'ENTITY_TEST', 1),
       (102, 'UNKNOWN_CLASS_TEST', 1);

INSERT INTO view_model_spec_characteristic_use (view_model_spec_characteristic_use_id, view_model_spec_id, sequence,
    char_spec_id, default_value, description, min_cardinality, max_cardinality, mapping_object_name, mapping_field_name, char_spec_columns)
VALUES (111, 101, 2, 2, NULL, 'Customer type', 0, 1, 'com.ai.bss.view.model.CharacteristicEntity', 'value', 1),
       (112, 101, 1, 1, NULL, 'Customer name', 1, 1, 'com.ai.bss.view.model.CharacteristicEntity', 'value', 1),
       (113, 102, 1, 1, NULL, 'Customer name', 1, 1, 'com.ai.bss.view.model.NoSuchEntity', 'value', 1);
