-- Sample characteristic specs and one view model spec using them, CUSTOMER_CREATE.
INSERT INTO characteristic_spec (char_spec_id, char_spec_code, operation_mode, derivation_formula, is_customized)
VALUES (1, 'CUST_NAME', 'create', '^.{1,60}$', 1),
       (2, 'CUST_TYPE', 'create', NULL, 1),
       (3, 'CUST_CODE', 'read', NULL, 0);

INSERT INTO characteristic_spec_value (char_spec_value_id, char_spec_id, code, spec_value, display_value, is_default, sequence)
VALUES (21, 2, 'CUST_TYPE_COMPANY', 'COMPANY', 'Company', 0, 2),
       (22, 2, 'CUST_TYPE_PERSON', 'PERSON', 'Person', 1, 1),
       (23, 2, 'CUST_TYPE_GOVERNMENT', 'GOVERNMENT', 'Government', 0, 3);

INSERT INTO view_model_spec (view_model_spec_id, code, view_columns)
VALUES (1, 'CUSTOMER_CREATE', 2);

INSERT INTO view_model_spec_characteristic_use (view_model_spec_characteristic_use_id, view_model_spec_id, sequence,
    char_spec_id, default_value, description, min_cardinality, max_cardinality, char_spec_columns)
VALUES (11, 1, 20, 2, 'PERSON', 'Customer type', 0, 1, 1),
       (12, 1, 10, 1, NULL, 'Customer name', 1, 1, 2),
       (13, 1, 30, 3, NULL, 'Customer code', 0, 1, 1);
