var WidgetMetadata = {id: 'demo.component', title: 'Demo Component', version: '1.2.0', author: 'Tester', description: 'Lists the latest items', modules: [{title: 'Latest', functionName: 'loadLatest', params: []}]};
function loadLatest(params) { return [{id: 'm1', type: 'url', title: 'Movie One'}]; }
